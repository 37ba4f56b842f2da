package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** Shared pieces of the composables: remembered objects, node updates and drawing. */
public final class ComposeHelpers {
   private ComposeHelpers() {
   }

   /** A new focus requester, remembered in the current slot. */
   public static FocusRequester rememberFocusRequester(Composer composer) {
      FocusRequester requester = new FocusRequester();
      composer.updateRememberedValue(requester);
      return requester;
   }

   /** Sets the node's composite key hash when it is new or changed (Updater.set). */
   public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
      Integer value = Integer.valueOf(hash);
      if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
         composer.updateRememberedValue(value);
         nodeComposer.apply(value, setter);
      }
   }

   /** Draws a line in a solid colour; with bit 16 of defaults clear the cap is round, else butt. */
   public static void drawLine(DrawScope scope, long color, long start, long end, float width, int defaults) {
      UiValues.drawLine(scope, color, start, end, width, (defaults & 16) != 0 ? 0 : 1);
   }

   /** Ends a transform begun with a canvas save: restores the canvas and the drawing size. */
   public static void restoreDrawing(DrawContext context, long size) {
      context.getCanvas().restore();
      UiValues.setDrawSize(context, size);
   }

   /** The three strings joined. */
   public static String concat(String a, String b, String c) {
      return a + b + c;
   }

   /** The five strings joined. */
   public static String concat(String a, String b, String c, String d, String e) {
      return a + b + c + d + e;
   }
}
