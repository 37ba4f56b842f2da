package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

/** The colours (packed) of a tv list item: plain, focused and selected (tv-material ListItemColors). */
public final class ListItemColors {
   public final long containerColor;
   public final long contentColor;
   public final long focusedContainerColor;
   public final long focusedContentColor;
   public final long selectedContainerColor;
   public final long selectedContentColor;

   public ListItemColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor,
         long selectedContainerColor, long selectedContentColor) {
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.focusedContainerColor = focusedContainerColor;
      this.focusedContentColor = focusedContentColor;
      this.selectedContainerColor = selectedContainerColor;
      this.selectedContentColor = selectedContentColor;
   }

   /**
    * The colours of the app's list items: plain rows are see-through with white text, the
    * focused row is light with dark text, the selected one is lightly tinted.
    */
   public static ListItemColors colors(Composer composer) {
      long white = ColorKt.Color(0xFFFFFFFFL);
      return new ListItemColors(ColorKt.Color(0x00000000L), white, ColorKt.Color(0xFFE8ECF2L), ColorKt.Color(0xFF10161EL),
            ColorKt.Color(0x33FFFFFFL), white);
   }
}
