package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row layout pieces. */
public final class pi2 {
   private pi2() {
   }

   /** The measure policy of a Row with this arrangement and vertical alignment. */
   public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
      return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
   }

   /** As the other [a], for an arrangement held in a variable of type Object (TvUiUtils.kt's `me`). [T2] */
   public static MeasurePolicy a(Object arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
      return a((Arrangement.Horizontal) arrangement, alignment, composer, changed);
   }
}
