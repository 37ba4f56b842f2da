package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;

/** Modifier and colour helpers of the language screens. */
public final class ym {
   private ym() {
   }

   /** The modifier with its composed parts built for this composition, as a layout node takes it. */
   public static Modifier G(Composer composer, Modifier modifier) {
      return ComposedModifierKt.materializeModifier(composer, modifier);
   }

   /** The modifier tied to a focus requester, so the requester can move the focus here. */
   public static Modifier z(Modifier modifier, FocusRequester focusRequester) {
      return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
   }

   /** The colour (packed) of an ARGB value held in a long. */
   public static long g(long argb) {
      return ColorKt.Color(argb);
   }

   /** The colour (packed) of an ARGB value held in an int. */
   public static long e(int argb) {
      return ColorKt.Color(argb);
   }
}
