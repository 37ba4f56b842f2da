package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes. */
public final class y11 {
   private y11() {
   }

   /** size sp, packed (TextUnit). */
   public static long p(int size) {
      return TextUnitKt.getSp(size);
   }

   /** The translated pattern with {0}, {1}... replaced by [args] (I18n.tr). [T2] */
   public static String E(String pattern, Object... args) {
      return I18n.tr(pattern, args);
   }
}
