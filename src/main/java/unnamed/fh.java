package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.List;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Size modifiers. */
public final class fh {
   /** Fills the whole room it is given. */
   public static final Modifier j = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

   private fh() {
   }

   /** The modifier with its height set to dp. */
   public static Modifier S(Modifier modifier, float dp) {
      return UiValues.height(modifier, dp);
   }

   /** The modifier with its width set to dp. */
   public static Modifier z0(Modifier modifier, float dp) {
      return UiValues.width(modifier, dp);
   }

   /** Fills the height it is given. [T2] */
   public static final Modifier i = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);

   /** The modifier filling [fraction] of the width it is given. [T2] */
   public static Modifier H(Modifier modifier, float fraction) {
      return SizeKt.fillMaxWidth(modifier, fraction);
   }

   /** The elements as a list. [T2] */
   @SafeVarargs
   public static <T> List<T> c0(T... elements) {
      return CollectionsKt.listOf(elements);
   }

   /**
    * The TV button (tv-material's Button is not in the build): TvScreenHolders.tvButton around the
    * RowScope [content], with [contentPadding]; a null modifier is the empty one. The flags are the
    * call's, for the button's own parameters. [T2]
    */
   @SuppressWarnings("unchecked")
   public static void i(Function0<Unit> onClick, Modifier modifier, PaddingValues contentPadding, Object content, Composer composer, int changed, int changed1, int defaults) {
      TvScreenHolders.tvButton(onClick, modifier == null ? Modifier.Companion : modifier, contentPadding, (Function3<RowScope, Composer, Integer, Unit>) content, composer, 0);
   }
}
