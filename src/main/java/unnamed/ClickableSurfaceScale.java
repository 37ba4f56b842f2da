package unnamed;

/** The scale of a clickable tv surface in each state (tv-material ClickableSurfaceScale): only focus grows it. */
public final class ClickableSurfaceScale {
   public final float scale;
   public final float focusedScale;
   public final float pressedScale;
   public final float disabledScale;
   public final float focusedDisabledScale;

   public ClickableSurfaceScale(float focusedScale) {
      this.scale = 1.0F;
      this.focusedScale = focusedScale;
      this.pressedScale = 1.0F;
      this.disabledScale = 1.0F;
      this.focusedDisabledScale = 1.0F;
   }
}
