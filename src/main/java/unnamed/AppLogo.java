package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/** The app's logo and its accent colour. */
public final class AppLogo {
   /** The accent colour (packed): the logo, and the border of a focused tile. */
   public static final long ACCENT = ColorKt.Color(0xFFFFB85CL);

   private AppLogo() {
   }

   /** The logo, [width] dp wide; bit 2 of defaults leaves the modifier out. */
   public static void logo(float width, Modifier modifier, Composer composer, int changed, int defaults) {
      ComposeBridges.appLogo(width, (defaults & 2) != 0 ? null : modifier, composer, 0);
   }
}
