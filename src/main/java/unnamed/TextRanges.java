package unnamed;

/** Helpers of the screens (text ranges). */
public final class TextRanges {
   private TextRanges() {
   }

   /** A text range from start to end, packed as TextRange packs it. */
   public static long of(int start, int end) {
      return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
   }
}
