package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** List items. */
public final class ListItems {
   private ListItems() {
   }

   /**
    * A tv list item (tv-material ListItem): headline with optional overline, supporting, leading
    * and trailing content, in colours; bit 16 of defaults: enabled (the default). Scale, border and
    * glow are not drawn.
    */
   public static void listItem(boolean selected, Function0 onClick, Function2 headline, Modifier modifier, boolean enabled,
         Function2 overline, Function2 supporting, Function2 leading, Function2 trailing, Shape shape, ListItemColors colors,
         Object scale, Object border, Object glow, Composer composer, int changed, int defaults) {
      ComposeBridges.tvListItem(selected, onClick, headline, modifier, (defaults & 16) != 0 || enabled, overline, supporting,
            leading, trailing, shape, colors, composer, 0, 0);
   }
}
