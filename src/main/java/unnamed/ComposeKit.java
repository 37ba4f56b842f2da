package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;

/** Colours and modifier steps of the compiled composables. */
public final class ComposeKit {
    private ComposeKit() {
    }

    /** Color(argb int), packed. */
    public static long colorOf(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb long), packed. */
    public static long colorOfLong(long argb) {
        return ColorKt.Color(argb);
    }

    /** Resolves composed modifiers for a node (materializeModifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, UiModifier.unwrap(modifier));
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(UiModifier.unwrap(modifier), requester);
    }
}
