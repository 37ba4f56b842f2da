package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Shapes. */
public final class RoundedCorners {
   private RoundedCorners() {
   }

   /** All four corners rounded by radius dp. */
   public static RoundedCornerShape of(float radius) {
      return UiValues.roundedCorner(radius);
   }
}
