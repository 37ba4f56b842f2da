package unnamed;

/** The border of a clickable tv surface in each state (tv-material ClickableSurfaceBorder); null for none. */
public final class ClickableSurfaceBorder {
   public final SurfaceBorder border;
   public final SurfaceBorder focusedBorder;
   public final SurfaceBorder pressedBorder;
   public final SurfaceBorder disabledBorder;
   public final SurfaceBorder focusedDisabledBorder;

   public ClickableSurfaceBorder(SurfaceBorder border, SurfaceBorder focusedBorder, SurfaceBorder pressedBorder, SurfaceBorder disabledBorder, SurfaceBorder focusedDisabledBorder) {
      this.border = border;
      this.focusedBorder = focusedBorder;
      this.pressedBorder = pressedBorder;
      this.disabledBorder = disabledBorder;
      this.focusedDisabledBorder = focusedDisabledBorder;
   }
}
