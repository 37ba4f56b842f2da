package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's palette (packed colours). */
public final class ScreenColors {
   /** Container of a focused tile. */
   public static final long FOCUSED_TILE = ColorKt.Color(0xFF2B4C7EL);
   /** Secondary (dimmed) text. */
   public static final long DIM_TEXT = ColorKt.Color(0xFF9AA5B4L);

   /** Screen background, also the details' scrim. */
   public static final long BACKGROUND = ColorKt.Color(0xFF10161EL);

   private ScreenColors() {
   }
}
