package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One row of a list built with itemsIndexed (DispatchLambda kind 28): the item's name as a
 * clickable row; choosing it hands the item to the listener.
 */
public final class RowLambda implements Function4<Object, Object, Object, Object, Object> {
    private final List<?> items;
    private final List<?> labels;
    private final RowClickListener listener;
    private final byte kind;

    /** [labels] holds what each row shows; when it is the item list itself, the item's name. */
    public RowLambda(List<?> items, List<?> labels, RowClickListener listener, byte kind) {
        this.items = items;
        this.labels = labels;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object item = items.get((Integer) index);
        boolean changedItem = composer.changed(item) | composer.changedInstance(listener);
        Object onClick = composer.rememberedValue();
        if (changedItem || onClick == Composer.Companion.getEmpty()) {
            onClick = new ClickLambda(listener, item, (byte) 4);
            composer.updateRememberedValue(onClick);
        }
        ComposeBridges.listRow(labelOf(labels.get((Integer) index)), (ClickLambda) onClick, composer, 0);
        return Unit.INSTANCE;
    }

    /** A row's text: a channel's number and name, a title's or category's name, else the text. */
    static String labelOf(Object item) {
        if (item instanceof Channel) {
            return ((Channel) item).num + "  " + ((Channel) item).name;
        } else if (item instanceof Category) {
            return ((Category) item).name;
        } else if (item instanceof VodStream) {
            return ((VodStream) item).name;
        } else if (item instanceof Series) {
            return ((Series) item).name;
        } else if (item instanceof Episode) {
            return ((Episode) item).title;
        }
        return String.valueOf(item);
    }
}
