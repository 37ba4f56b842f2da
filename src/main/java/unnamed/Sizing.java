package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Size modifiers. */
public final class Sizing {
   /** Fills the whole room it is given. */
   public static final Modifier FILL_MAX_SIZE = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

   private Sizing() {
   }

   /** The modifier with its height set to dp. */
   public static Modifier height(Modifier modifier, float dp) {
      return UiValues.height(modifier, dp);
   }

   /** The modifier with its width set to dp. */
   public static Modifier width(Modifier modifier, float dp) {
      return UiValues.width(modifier, dp);
   }

   /** Fills the height it is given. */
   public static final Modifier FILL_MAX_HEIGHT = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);

   /** The modifier filling [fraction] of the width it is given. */
   public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
      return SizeKt.fillMaxWidth(modifier, fraction);
   }

   /** The modifier sized to the width/height [ratio]. */
   public static Modifier aspectRatio(Modifier modifier, float ratio) {
      return AspectRatioKt.aspectRatio(modifier, ratio, false);
   }
}
