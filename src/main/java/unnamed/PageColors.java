package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.ui.graphics.ColorKt;

public abstract class PageColors {
   public static final TextSelectionColors defaultSelectionColors;

   static {
      long color = ColorKt.Color(4282550004L);
      // The second entry comes from the same color through LibraryPieces.withAlpha with 0.4.
      defaultSelectionColors = LibraryPieces.selectionColors(color, LibraryPieces.withAlpha(0.4F, color));
   }
}
