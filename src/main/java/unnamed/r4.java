package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** Layout-node setters, alignments, and the defaults of the clickable tv surface. */
public final class r4 {
   /** Sets a layout node's modifier. */
   public static final Function2 I = ComposeUiNode.Companion.getSetModifier();
   /** Sets a layout node's composition locals. */
   public static final Function2 J = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   /** Sets a layout node's measure policy. */
   public static final Function2 K = ComposeUiNode.Companion.getSetMeasurePolicy();
   /** Sets a layout node's composite key hash. */
   public static final Function2 L = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Alignment s = Alignment.Companion.getCenter();
   public static final Alignment.Horizontal A = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Horizontal z = Alignment.Companion.getStart();
   public static final Alignment.Vertical x = Alignment.Companion.getTop();

   private r4() {
   }

   /**
    * The colours of a clickable tv surface. Defaulted (bits 16 to 128 of defaults): pressed takes
    * the focused colours, disabled the plain container and the content at 40 % alpha.
    */
   public static av g(long container, long content, long focusedContainer, long focusedContent, Composer composer, int changed, int defaults) {
      return new av(container, content, focusedContainer, focusedContent, focusedContainer, focusedContent, container,
            LibraryPieces.withAlpha(0.4F, content));
   }

   /**
    * The borders of a clickable tv surface: plain and focused; pressed takes the focused one,
    * disabled the plain one (the defaulted bits 4 to 16 of defaults).
    */
   public static zu d(pm border, pm focusedBorder, Composer composer, int defaults) {
      return new zu(border, focusedBorder, focusedBorder, border, border);
   }

   /** Alignment.TopStart, a Box's default. [T2] */
   public static final Alignment o = Alignment.Companion.getTopStart();

   /** Alignment.CenterVertically. [T2] */
   public static final Alignment.Vertical y = Alignment.Companion.getCenterVertically();
}
