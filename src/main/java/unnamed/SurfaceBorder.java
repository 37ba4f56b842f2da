package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Shape;

/**
 * A tv surface border (tv-material Border): the stroke, drawn in the given shape or, when that is
 * null or defaulted (bit 2 of defaults), in the surface's own shape.
 */
public final class SurfaceBorder {
   public final BorderStroke border;
   public final Shape shape;

   public SurfaceBorder(BorderStroke border, Shape shape, int defaults) {
      this.border = border;
      this.shape = (defaults & 4) != 0 ? null : shape;
   }
}
