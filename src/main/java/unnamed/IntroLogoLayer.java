package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The intro logo's layer: fades in with fade and grows from 94 % to full size as the intro's
 * clock goes from 1450 to 2500 ms (read at draw time, so each frame updates it).
 */
public final class IntroLogoLayer implements Function1 {
   public final byte kind;
   public final float fade;
   public final MutableFloatState elapsed;

   public IntroLogoLayer(float fade, MutableFloatState elapsed, byte kind) {
      this.kind = kind;
      this.fade = fade;
      this.elapsed = elapsed;
   }

   @Override
   public Object invoke(Object receiver) {
      GraphicsLayerScope layer = (GraphicsLayerScope)receiver;
      layer.setAlpha(fade);
      float scale = 0.94F + 0.06F * LanguageScreens.inverseLerpClamped(elapsed.getFloatValue(), 1450.0F, 2500.0F);
      layer.setScaleX(scale);
      layer.setScaleY(scale);
      return Unit.INSTANCE;
   }
}
