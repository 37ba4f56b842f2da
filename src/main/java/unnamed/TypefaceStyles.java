package unnamed;

import android.graphics.Typeface;

/** The platform typeface style for a style and a weight. */
public final class TypefaceStyles {
    private TypefaceStyles() {
    }

    /** Typeface.BOLD from weight 600, ITALIC for style 1, BOLD_ITALIC for both, else NORMAL. */
    public static int toStyle(int style, FontWeightValue weight) {
        boolean bold = weight.value >= 600;
        boolean italic = style == 1;
        return bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
