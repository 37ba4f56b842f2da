package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/** Text composables. */
public final class MaterialTexts {
   private MaterialTexts() {
   }

   /**
    * material3 Text(String) without its fontStyle and textAlign (always their defaults); the
    * changed and default masks index Text's own 17 parameters, as ComposeBridges.text takes them.
    */
   public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
         long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
         int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      ComposeBridges.text(text, modifier, color, fontSize, -1, fontWeight, fontFamily, letterSpacing, textDecoration,
            Integer.MIN_VALUE, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
            defaults | 16 | 512);
   }
}
