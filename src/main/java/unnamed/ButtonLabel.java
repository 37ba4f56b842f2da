package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/** Button labels: material3 Text inside a button's content row. */
public final class ButtonLabel {
    private ButtonLabel() {
    }

    /**
     * Text in the 15-value form the labels are called with (fontStyle and textAlign left out, so they
     * keep their defaults); the changed and default masks index Text's 17 parameters.
     */
    public static void text(String label, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        ComposeBridges.text(label, modifier, color, fontSize, -1, fontWeight, fontFamily, letterSpacing, textDecoration,
                Integer.MIN_VALUE, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                changed, changed1, defaults | (1 << 4) | (1 << 9));
    }
}
