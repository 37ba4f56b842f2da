package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty slot: what rememberedValue() gives for a slot not yet written. */
public final class gz {
   public static final Object a = Composer.Companion.getEmpty();

   private gz() {
   }
}
