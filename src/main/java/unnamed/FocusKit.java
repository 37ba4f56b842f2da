package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;


/** Focus modifiers and offsets. */
public final class FocusKit {
    private FocusKit() {
    }

    /** Modifier.focusable(); bit 1 of [defaults] enables it, bit 2 leaves out the interaction source. */
    public static Modifier focusable(Modifier modifier, MutableInteractionSource interactionSource, int defaults) {
        return FocusableKt.focusable(modifier, true, (defaults & 2) != 0 ? null : interactionSource);
    }

    /** Modifier.offset(x = dp). */
    public static Modifier offsetX(float dp) {
        return UiValues.offsetX(Modifier.Companion, dp);
    }
}
