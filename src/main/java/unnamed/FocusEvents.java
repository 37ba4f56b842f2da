package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;

import kotlin.jvm.functions.Function1;

/** Focus events of a modifier chain. */
public final class FocusEvents {
    private FocusEvents() {
    }

    /** Calls [onChange] with the FocusState whenever it changes. */
    public static Modifier onFocusChanged(Modifier modifier, Function1 onChange) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onChange);
    }
}
