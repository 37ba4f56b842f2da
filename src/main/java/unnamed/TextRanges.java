package unnamed;

/** Text ranges, packed as TextRange packs them: start in the upper 32 bits, end in the lower. */
public final class TextRanges {
   private TextRanges() {
   }

   /** A text range from start to end, packed as TextRange packs it. */
   public static long of(int start, int end) {
      return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
   }

   /** The start as written (the upper 32 bits). */
   private static int start(long range) {
      return (int)(range >> 32);
   }

   /** The end as written (the lower 32 bits). */
   private static int end(long range) {
      return (int)(range & 0xFFFFFFFFL);
   }

   /** The smaller of start and end (TextRange.min). */
   public static int min(long range) {
      return Math.min(start(range), end(range));
   }

   /** The larger of start and end (TextRange.max). */
   public static int max(long range) {
      return Math.max(start(range), end(range));
   }

   /** The number of characters covered (TextRange.length). */
   public static int length(long range) {
      return max(range) - min(range);
   }
}
