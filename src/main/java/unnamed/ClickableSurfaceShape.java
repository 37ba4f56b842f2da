/*
 * Holds the five shapes a clickable tv surface can take; tvSurface picks one per state, checking
 * disabled first, then pressed, then focused, else the plain shape.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The shapes of a clickable tv surface in each state (tv-material ClickableSurfaceShape). */
public final class ClickableSurfaceShape {
   public final Shape shape;
   public final Shape focusedShape;
   /**
    * Wins over focusedShape while the surface is both pressed and focused.
    */
   public final Shape pressedShape;
   public final Shape disabledShape;
   public final Shape focusedDisabledShape;

   public ClickableSurfaceShape(Shape shape, Shape focusedShape, Shape pressedShape, Shape disabledShape, Shape focusedDisabledShape) {
      this.shape = shape;
      this.focusedShape = focusedShape;
      this.pressedShape = pressedShape;
      this.disabledShape = disabledShape;
      this.focusedDisabledShape = focusedDisabledShape;
   }
}
