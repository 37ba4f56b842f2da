/*
 * Draws a settings option's label as 18 sp text when Compose runs this composable lambda, and
 * keeps the previous output otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The headline of a settings option row: the option's label (kind 3). */
public final class OptionHeadline implements Function2 {
   public final byte kind;
   public final SettingsOption option;

   public OptionHeadline(SettingsOption option, byte kind) {
      this.kind = kind;
      this.option = option;
   }

   @Override
   public Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      int changed = ((Number)changedValue).intValue();
      // Runs unless the low two flag bits equal 2, which marks the call as skippable; bit 1 is
      // passed on as the forced flag.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         MaterialTexts.text(option.label, null, 0L, TextSizes.sp(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
