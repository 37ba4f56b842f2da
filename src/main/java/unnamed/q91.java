package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's palette (packed colours). */
public final class q91 {
   /** Container of a focused tile. */
   public static final long b = ColorKt.Color(0xFF2B4C7EL);
   /** Secondary (dimmed) text. */
   public static final long f = ColorKt.Color(0xFF9AA5B4L);

   /** Accent: channel numbers and the start of progress bars. [T2] */
   public static final long a = ColorKt.Color(0xFFFFB85CL);
   /** The end of progress bars' gradient. [T2] */
   public static final long c = ColorKt.Color(0xFFFF7A45L);
   /** Screen background, also the details' scrim. [T2] */
   public static final long d = ColorKt.Color(0xFF10161EL);
   /** Poster placeholder (card background). [T2] */
   public static final long e = ColorKt.Color(0xFF1C2633L);

   private q91() {
   }
}
