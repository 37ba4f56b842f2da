package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * Small shared lambdas, picked by kind. Kind 2 places a block of children in the free room of a
 * spaced arrangement (free room, layout direction) -> offset: at the start.
 */
public final class SpacedPlacement implements Function2<Integer, LayoutDirection, Integer> {
   public final byte kind;

   public SpacedPlacement(byte kind) {
      this.kind = kind;
   }

   @Override
   public Integer invoke(Integer freeRoom, LayoutDirection direction) {
      switch (kind) {
         case 2:
            return Integer.valueOf(Alignment.Companion.getStart().align(0, freeRoom.intValue(), direction));
         default:
            throw new IllegalStateException("SpacedPlacement has no kind " + kind);
      }
   }
}
