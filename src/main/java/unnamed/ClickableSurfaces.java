package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Clickable tv surfaces. */
public final class ClickableSurfaces {
   private ClickableSurfaces() {
   }

   /**
    * A clickable tv surface (tv-material Surface): content drawn in shape and colours that follow
    * the focus, grown by scale, with border. Bit 8 of defaults: enabled (the default). The glow is
    * not drawn.
    */
   public static void surface(Function0 onClick, Modifier modifier, boolean enabled, ClickableSurfaceShape shape, ClickableSurfaceColors colors, ClickableSurfaceScale scale, ClickableSurfaceBorder border,
         Object glow, Function3 content, Composer composer, int changed, int changed1, int defaults) {
      ComposeBridges.tvSurface(onClick, modifier, (defaults & 8) != 0 || enabled, shape, colors, scale, border, content, composer, 0);
   }
}
