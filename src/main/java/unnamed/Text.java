package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/** A one-line label: material3 Text with a colour and a font weight, the rest Text's defaults. */
public final class Text {
    /** Bits of ComposeBridges.text's default mask for every parameter show does not pass. */
    private static final int OTHER_DEFAULTS = 0x1FFFF & ~(1 | 4 | 32);

    private Text() {
    }

    /**
     * Shows text in the colour (packed; Color.Unspecified takes the content colour) and weight.
     * A null modifier, or bit 1 of defaults, means no modifier.
     */
    public static void show(String text, Modifier modifier, long color, FontWeight fontWeight, Composer composer, int changed, int defaults) {
        int mask = OTHER_DEFAULTS | (modifier == null || (defaults & 2) != 0 ? 2 : 0);
        ComposeBridges.text(text, modifier, color, ComposeBridges.UNSPECIFIED_TEXT_UNIT, -1, fontWeight, null,
                ComposeBridges.UNSPECIFIED_TEXT_UNIT, null, Integer.MIN_VALUE, ComposeBridges.UNSPECIFIED_TEXT_UNIT, 1,
                true, Integer.MAX_VALUE, 1, null, null, composer, changed & 14, 0, mask);
    }
}
