package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes. */
public final class TextSizes {
   private TextSizes() {
   }

   /** size sp, packed (TextUnit). */
   public static long sp(int size) {
      return TextUnitKt.getSp(size);
   }
}
