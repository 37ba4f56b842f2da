package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacers. */
public final class Spacers {
   private Spacers() {
   }

   /** An empty element of the modifier's size. */
   public static void spacer(Composer composer, Modifier modifier) {
      SpacerKt.Spacer(modifier, composer, 0);
   }
}
