package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The text composables the lambda bodies call, handing on to material3. */
public final class TextComponents {
    private TextComponents() {
    }

    /**
     * material3 Text with the values the call sites pass (no font style, no decoration: those two
     * are always the defaults). The masks index Text's own 17 parameters, so they are handed on as
     * they are, with the two left-out values put back in their places.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight,
            FontFamily fontFamily, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        ComposeBridges.text(text, modifier, color, fontSize, -1, fontWeight == null ? null : fontWeight.toFontWeight(),
                fontFamily, letterSpacing, null, textAlign == null ? Integer.MIN_VALUE : textAlign.value, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** Gives [content] [style] as its text style (ProvideTextStyle). */
    public static void provideStyle(TextStyle style, Function2 content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(style, content, composer, changed);
    }
}
