package unnamed;

import androidx.compose.runtime.Composer;

/** The defaults of the clickable tv surface (tv-material ClickableSurfaceDefaults). */
public final class ClickableSurfaceDefaults {
   private ClickableSurfaceDefaults() {
   }

   /**
    * The colours of a clickable tv surface. Defaulted (bits 16 to 128 of defaults): pressed takes
    * the focused colours, disabled the plain container and the content at 40 % alpha.
    */
   public static ClickableSurfaceColors colors(long container, long content, long focusedContainer, long focusedContent, Composer composer, int changed, int defaults) {
      return new ClickableSurfaceColors(container, content, focusedContainer, focusedContent, focusedContainer, focusedContent, container,
            LibraryPieces.withAlpha(0.4F, content));
   }

   /**
    * The borders of a clickable tv surface: plain and focused; pressed takes the focused one,
    * disabled the plain one (the defaulted bits 4 to 16 of defaults).
    */
   public static ClickableSurfaceBorder border(SurfaceBorder border, SurfaceBorder focusedBorder, Composer composer, int defaults) {
      return new ClickableSurfaceBorder(border, focusedBorder, focusedBorder, border, border);
   }
}
