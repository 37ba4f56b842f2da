/*
 * Forwards to foundation's LazyColumn and LazyRow, passing every argument through and fixing
 * reverseLayout to false. The content function is the list scope builder that adds the items;
 * changed and defaults are Compose masks the caller computes for the library call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Lazy lists. */
public final class LazyLists {
   /**
    * Only static forwarding methods; no instances are made.
    */
   private LazyLists() {
   }

   /**
    * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
    * flingBehavior, userScrollEnabled, overscrollEffect, content), not reversed; [defaults] marks
    * the parameters left at their defaults (LazyColumn's own mask).
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, FlingBehavior fling, boolean userScrollEnabled, OverscrollEffect overscroll, Function1 content, Composer composer, int changed, int defaults) {
      // The bits of defaults follow LazyColumn's parameter order, reverseLayout included, so from
      // the arrangement on each argument's bit sits one place later than its position in this
      // method; with reverseLayout false the first item is at the top.
      LazyDslKt.LazyColumn(modifier, state, contentPadding, false, arrangement, alignment, fling, userScrollEnabled, overscroll, content, composer, changed, defaults);
   }

   /** LazyRow, as [lazyColumn] for a row. */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal arrangement, Alignment.Vertical alignment, FlingBehavior fling, boolean userScrollEnabled, OverscrollEffect overscroll, Function1 content, Composer composer, int changed, int defaults) {
      // The same mask rule holds as for the column; the first item sits at the start of the row.
      LazyDslKt.LazyRow(modifier, state, contentPadding, false, arrangement, alignment, fling, userScrollEnabled, overscroll, content, composer, changed, defaults);
   }
}
