package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row layout pieces. */
public final class RowPieces {
   private RowPieces() {
   }

   /** The measure policy of a Row with this arrangement and vertical alignment. */
   public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
      return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
   }
}
