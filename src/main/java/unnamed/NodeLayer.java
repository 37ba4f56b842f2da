package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;

/** The drawing layer of a node's coordinator, which can be invalidated (redrawn). */
public final class NodeLayer {
    private final DelegatableNode node;

    public NodeLayer(DelegatableNode node) {
        this.node = node;
    }

    /** Redraws the node's layer (a layout node's graphics layer, else its drawing). */
    public void invalidateLayer() {
        if (node instanceof LayoutModifierNode) {
            LayoutModifierNodeKt.invalidateLayer((LayoutModifierNode) node);
        } else if (node instanceof androidx.compose.ui.node.DrawModifierNode) {
            DrawModifierNodeKt.invalidateDraw((androidx.compose.ui.node.DrawModifierNode) node);
        }
    }
}
