package unnamed;

import androidx.compose.ui.Modifier;

/** Padding modifiers. */
public final class ScreenPaddings {
   private ScreenPaddings() {
   }

   /** The modifier with horizontal and vertical padding in dp. */
   public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
      return UiValues.padding(modifier, horizontal, vertical);
   }

   /** Padding on each side, in dp: start, top, end, bottom. */
   public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
      return UiValues.padding(modifier, start, top, end, bottom);
   }

   /** As [padding], with the sides set in [defaults] (bit 0 start, 1 top, 2 end, 3 bottom) left at 0. */
   public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
      return padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
   }
}
