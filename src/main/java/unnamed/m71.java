package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

/** Padding modifiers and equality. */
public final class m71 {
   private m71() {
   }

   /** The modifier with horizontal and vertical padding in dp. */
   public static Modifier S(Modifier modifier, float horizontal, float vertical) {
      return UiValues.padding(modifier, horizontal, vertical);
   }

   /** Whether a and b are equal (both null counts as equal). */
   public static boolean k(Object a, Object b) {
      return Intrinsics.areEqual(a, b);
   }

   /** Padding on each side, in dp: start, top, end, bottom. [T2] */
   public static Modifier U(Modifier modifier, float start, float top, float end, float bottom) {
      return UiValues.padding(modifier, start, top, end, bottom);
   }

   /** As [U], with the sides set in [defaults] (bit 0 start, 1 top, 2 end, 3 bottom) left at 0. [T2] */
   public static Modifier V(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
      return U(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
   }
}
