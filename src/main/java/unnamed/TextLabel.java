package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/**
 * material3 Text in the form the player calls it: Text's parameters without fontStyle and textAlign,
 * the default mask in Text's own parameter order (those two always default); every argument is compared.
 */
public final class TextLabel {
    private TextLabel() {
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeBridges.text(text, modifier, color, fontSize, -1, fontWeight == null ? null : fontWeight.toFontWeight(), fontFamily, letterSpacing, textDecoration, Integer.MIN_VALUE, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, 0, 0, defaults | (1 << 4) | (1 << 9));
    }
}
