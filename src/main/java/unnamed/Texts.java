package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/**
 * The screens' Text: material3 Text (through ComposeBridges.text) with the parameters the screens
 * pass, in their order (no font style, no text align: those keep their defaults). [mask] is Text's
 * own defaults mask over its 17 parameters (fontStyle is bit 4, textAlign bit 9): a set bit means
 * that parameter was not given and takes Text's default. The changed flags are not trusted (every
 * argument is compared).
 */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, FontFamilyRef fontFamily,
            long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Font style and text align are never given.
        int textMask = mask | 1 << 4 | 1 << 9;
        ComposeBridges.text(text, modifier == null ? Modifier.Companion : modifier, color, fontSize, -1,
                fontWeight == null ? null : fontWeight.toFontWeight(), fontFamily == null ? null : fontFamily.family, letterSpacing,
                textDecoration, Integer.MIN_VALUE, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, 0, 0,
                textMask);
    }
}
