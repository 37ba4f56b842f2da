package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Layout-node factory and setters, and alignments. */
public final class LayoutValues {
   /** ComposeUiNode.Constructor: makes a new layout node. */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public static final Function0<Object> NODE_FACTORY = (Function0) ComposeUiNode.Companion.getConstructor();
   /** Sets a layout node's modifier. */
   public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
   /** Sets a layout node's composition locals. */
   public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   /** Sets a layout node's measure policy. */
   public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
   /** Sets a layout node's composite key hash. */
   public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Alignment CENTER = Alignment.Companion.getCenter();
   public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Horizontal START = Alignment.Companion.getStart();
   public static final Alignment.Vertical TOP = Alignment.Companion.getTop();

   private LayoutValues() {
   }

   /** Alignment.TopStart, a Box's default. */
   public static final Alignment TOP_START = Alignment.Companion.getTopStart();

   /** Alignment.CenterVertically. */
   public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
}
