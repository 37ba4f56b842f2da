package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.jvm.functions.Function1;

/** Drawing-layer modifiers. */
public final class l71 {
   private l71() {
   }

   /** Draws the content in its own layer, set up by block (alpha, scale, translation...). */
   public static Modifier B(Modifier modifier, Function1 block) {
      return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
   }

   /** The modifier sized to the width/height [ratio]. [T2] */
   public static Modifier h(Modifier modifier, float ratio) {
      return AspectRatioKt.aspectRatio(modifier, ratio, false);
   }
}
