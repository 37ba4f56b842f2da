package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box layout pieces. */
public final class BoxPieces {
   private BoxPieces() {
   }

   /** The measure policy of a Box that places its children by alignment. */
   public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
      return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
   }

   /** An empty Box of the modifier's size. */
   public static void box(Modifier modifier, Composer composer, int changed) {
      BoxKt.Box(modifier, composer, changed);
   }
}
