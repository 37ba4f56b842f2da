package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column layout pieces. */
public final class ColumnPieces {
   private ColumnPieces() {
   }

   /** The measure policy of a Column with this arrangement and horizontal alignment. */
   public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
      return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
   }
}
