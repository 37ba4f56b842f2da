package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import kotlin.jvm.functions.Function1;

/** Layout callbacks of a modifier chain. */
public final class LayoutCallbacks {
    private LayoutCallbacks() {
    }

    /** Calls [onSize] with the element's size (a boxed IntSize) whenever it changes. */
    public static Modifier onSizeChanged(Modifier modifier, Function1 onSize) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSize);
    }
}
