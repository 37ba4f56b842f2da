package unnamed;

/** Helpers of the screens (text ranges). */
public final class e11 {
   private e11() {
   }

   /** A text range from start to end, packed as TextRange packs it (added by T1). */
   public static long c(int start, int end) {
      return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
   }
}
