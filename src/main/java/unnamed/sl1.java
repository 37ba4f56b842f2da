package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map builders. */
public final class sl1 {
   private sl1() {
   }

   /** A read-only map of the pairs (first to second), in their order. */
   public static Map e0(l12[] pairs) {
      Pair[] entries = new Pair[pairs.length];
      for (int index = 0; index < pairs.length; ++index) {
         entries[index] = new Pair(pairs[index].n, pairs[index].o);
      }
      return MapsKt.mapOf(entries);
   }

   /** The initial capacity of a hash map for [expectedSize] entries (MapsKt.mapCapacity). [T2] */
   public static int d0(int expectedSize) {
      if (expectedSize < 0) {
         return expectedSize;
      }
      if (expectedSize < 3) {
         return expectedSize + 1;
      }
      if (expectedSize < 1 << 30) {
         return (int) ((float) expectedSize / 0.75F + 1.0F);
      }
      return Integer.MAX_VALUE;
   }
}
