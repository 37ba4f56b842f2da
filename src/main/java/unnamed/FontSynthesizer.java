package unnamed;

import android.graphics.Typeface;

/**
 * Fakes what a loaded font lacks: bold when the request is 600 or heavier and the font lighter
 * (synthesis bit 1), italic when italic is asked for (bit 2).
 */
public final class FontSynthesizer {
    private FontSynthesizer() {
    }

    public static Object synthesize(int synthesis, Object typeface, FontEntry font, FontWeightValue weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean bold = (synthesis & 1) != 0 && weight.value >= 600 && font.weight.value < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1;
        if (!bold && !italic) {
            return typeface;
        }
        return Typeface.create((Typeface) typeface, bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : Typeface.ITALIC);
    }
}
