package unnamed;

/** The border of a clickable tv surface in each state (tv-material ClickableSurfaceBorder); null for none. */
public final class zu {
   public final pm border;
   public final pm focusedBorder;
   public final pm pressedBorder;
   public final pm disabledBorder;
   public final pm focusedDisabledBorder;

   public zu(pm border, pm focusedBorder, pm pressedBorder, pm disabledBorder, pm focusedDisabledBorder) {
      this.border = border;
      this.focusedBorder = focusedBorder;
      this.pressedBorder = pressedBorder;
      this.disabledBorder = disabledBorder;
      this.focusedDisabledBorder = focusedDisabledBorder;
   }
}
