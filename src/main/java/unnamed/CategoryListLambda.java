package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;

/**
 * The category panel's list (ComposeLambda kind 6). Kind 7 is the list content: one row per
 * category; kind 8 is a row's click: the category is selected and the panel's open state is
 * set to false, which closes it.
 */
public final class CategoryListLambda implements RowClickListener {
    private final List<?> categories;
    private final LiveTvViewModel viewModel;
    private final MutableState panelOpen;
    private final byte kind;

    public CategoryListLambda(List<?> categories, LiveTvViewModel viewModel, MutableState panelOpen, byte kind) {
        this.categories = categories;
        this.viewModel = viewModel;
        this.panelOpen = panelOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 7) {
            LazyListScope scope = (LazyListScope) argument;
            CategoryListLambda onChosen = new CategoryListLambda(categories, viewModel, panelOpen, (byte) 8);
            scope.items(categories.size(), null, new ContentTypeLambda(categories, (byte) 17),
                    (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(2039820996, true, new RowLambda(categories, categories, onChosen, (byte) 2)));
        } else {
            viewModel.selectCategory(((Category) argument).id);
            panelOpen.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
