package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Shapes. */
public final class ji2 {
   private ji2() {
   }

   /** All four corners rounded by radius dp. */
   public static RoundedCornerShape a(float radius) {
      return UiValues.roundedCorner(radius);
   }
}
