package unnamed;

import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** A Compose colour: boxed (value holds the packed colour), and the static colour helpers the screens use. */
public final class PackedColor {
   public static final long BLACK = ColorKt.Color(0xFF000000L);
   public static final long WHITE = ColorKt.Color(0xFFFFFFFFL);
   public static final long TRANSPARENT = ColorKt.Color(0x00000000L);
   public final long value;

   public PackedColor(long value) {
      this.value = value;
   }

   /** The colour with its alpha set to alpha. */
   public static long withAlpha(float alpha, long color) {
      return LibraryPieces.withAlpha(alpha, color);
   }

   /** The alpha of a colour. */
   public static float alphaOf(long color) {
      return UiValues.alphaOf(color);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PackedColor && ((PackedColor)other).value == value;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(value);
   }

   /** The colour converted to colorSpace (Color.convert). */
   public static long convert(long color, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
      return UiValues.convertColor(color, colorSpace);
   }

   /** The colours as a list (a gradient's stops). */
   @SafeVarargs
   public static <T> List<T> listOf(T... elements) {
      return CollectionsKt.listOf(elements);
   }
}
