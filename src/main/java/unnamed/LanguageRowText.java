/*
 * Draws one text of a language row as a composable lambda that takes the composer and the changed
 * mask; the kind fixed at construction picks the style.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Texts of a language row, picked by kind: 4 the language's name (the headline), 5 its code in
 * capitals, dimmed (the trailing content).
 */
public final class LanguageRowText implements Function2 {
   public final byte kind;
   public final String text;

   public LanguageRowText(String text, byte kind) {
      this.kind = kind;
      this.text = text;
   }

   @Override
   public Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      int changed = ((Number)changedValue).intValue();
      // When bits 0 and 1 of changed equal 2, the caller reports nothing changed, so the composer
      // may skip the body and jump to the group's end.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Any kind other than 5, including 4, takes the plain headline style.
         if (kind == 5) {
            // The default-parameter mask differs from the other branch's by bit 2, so the dimmed
            // colour is passed here and left at its default there.
            MaterialTexts.text(text.toUpperCase(), null, ScreenColors.DIM_TEXT, TextSizes.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
         } else {
            MaterialTexts.text(text, null, 0L, TextSizes.sp(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
