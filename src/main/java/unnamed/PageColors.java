package unnamed;

public abstract class PageColors {
   public static final o63 tintColors;

   static {
      long color = ym.g(4282550004L);
      // The second entry comes from the same color through cw.b with 0.4.
      tintColors = new o63(color, cw.b(0.4F, color));
   }
}
