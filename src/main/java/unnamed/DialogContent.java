package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of ComposeUiUtils.renderDialog's dialog: a card with the title, then the
 * caller's content, a composable lambda of the card's ColumnScope.
 */
public final class DialogContent implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final ComposableLambda content;

    public DialogContent(String title, ComposableLambda content) {
        this.title = title;
        this.content = content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        FormScreenParts.dialogCard(title, (Function3) content, composer, 0);
        return Unit.INSTANCE;
    }
}
