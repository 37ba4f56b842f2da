package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** A Compose colour: boxed (field a holds the packed value), and the static colour helpers the screens use. */
public final class cw {
   public static final long b = ColorKt.Color(0xFF000000L);
   public static final long c = ColorKt.Color(0xFFFFFFFFL);
   public static final long f = ColorKt.Color(0x00000000L);
   public final long a;

   public cw(long value) {
      this.a = value;
   }

   /** The colour with its alpha set to alpha. */
   public static long b(float alpha, long color) {
      return LibraryPieces.withAlpha(alpha, color);
   }

   /** The alpha of a colour. */
   public static float c(long color) {
      return UiValues.alphaOf(color);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof cw && ((cw)other).a == a;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(a);
   }

   /** The colour converted to colorSpace (Color.convert; added by T1). */
   public static long a(long color, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
      return UiValues.convertColor(color, colorSpace);
   }
}
