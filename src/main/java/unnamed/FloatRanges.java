package unnamed;

import kotlin.ranges.RangesKt;

/** Number ranges. */
public final class FloatRanges {
   private FloatRanges() {
   }

   /** value held within min..max. */
   public static float coerceIn(float value, float min, float max) {
      return RangesKt.coerceIn(value, min, max);
   }
}
