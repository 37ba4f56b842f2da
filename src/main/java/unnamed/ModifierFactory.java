package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Size modifiers in dp (the Dp forms are Kotlin-only: UiValues hands on to them). */
public final class ModifierFactory {
    /** The colour of an optional slot label: unspecified, so the label takes the content colour of its slot. */
    public static final long IMAGE_MODIFIER = ComposeBridges.UNSPECIFIED_COLOR;

    private ModifierFactory() {
    }

    /** Modifier.width(dp). */
    public static Modifier width(Modifier modifier, float dp) {
        return UiValues.width(modifier, dp);
    }

    /** Modifier.height(dp). */
    public static Modifier height(Modifier modifier, float dp) {
        return UiValues.height(modifier, dp);
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }
}
