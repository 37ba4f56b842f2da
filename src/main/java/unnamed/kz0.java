package unnamed;

import kotlin.ranges.RangesKt;

/** Number ranges. */
public final class kz0 {
   private kz0() {
   }

   /** value held within min..max. */
   public static float j(float value, float min, float max) {
      return RangesKt.coerceIn(value, min, max);
   }
}
