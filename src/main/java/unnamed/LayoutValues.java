package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Layout-node factory and setters. */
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

   private LayoutValues() {
   }
}
