package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's palette (packed colours). */
public final class ScreenColors {
   /** Container of a focused tile. */
   public static final long FOCUSED_TILE = ColorKt.Color(0xFF2B4C7EL);
   /** Secondary (dimmed) text. */
   public static final long DIM_TEXT = ColorKt.Color(0xFF9AA5B4L);

   /** Accent: channel numbers and the start of progress bars. */
   public static final long ACCENT = ColorKt.Color(0xFFFFB85CL);
   /** The end of progress bars' gradient. */
   public static final long GRADIENT_END = ColorKt.Color(0xFFFF7A45L);
   /** Screen background, also the details' scrim. */
   public static final long BACKGROUND = ColorKt.Color(0xFF10161EL);
   /** Poster placeholder (card background). */
   public static final long POSTER_PLACEHOLDER = ColorKt.Color(0xFF1C2633L);

   private ScreenColors() {
   }
}
