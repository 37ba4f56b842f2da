package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

/** A compose ModifierNodeElement whose node is any Modifier.Node (the element casts it). */
public abstract class ModifierElement extends ModifierNodeElement<Modifier.Node> {

    /** Reaches the layout node an attached modifier node sits on. */
    public static final class ModifierUtils {
        private ModifierUtils() {
        }

        public static Remeasure layoutNodeOf(DelegatableNode node) {
            LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(node);
            return forceRequest -> layoutNode.requestRemeasure$ui(forceRequest, true, true);
        }
    }

    /** Asks a layout node to measure again. */
    public interface Remeasure {
        void requestRemeasure(boolean forceRequest);
    }
}
