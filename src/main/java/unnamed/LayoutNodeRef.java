package unnamed;

/** A layout node as TvUiUtils.visitAncestorsOfDirection walks it. */
public final class LayoutNodeRef {
    /** The layout node (LayoutNode). */
    public final androidx.compose.ui.node.LayoutNode node;
    /** The head and tail of the node's modifier chain; null while it has none. */
    public final Chain chain;

    public LayoutNodeRef(androidx.compose.ui.node.LayoutNode node) {
        this.node = node;
        androidx.compose.ui.node.NodeChain nodes = node.getNodes$ui();
        this.chain = nodes == null ? null : new Chain(nodes.getHead$ui(), nodes.getTail$ui());
    }

    /** The parent layout node, or null at the root. */
    public LayoutNodeRef parent() {
        androidx.compose.ui.node.LayoutNode parent = node.getParent$ui();
        return parent == null ? null : new LayoutNodeRef(parent);
    }

    /** Measures and lays the node out again now. */
    public void forceRemeasure() {
        node.forceRemeasure();
    }

    /** The first (head) and last (tail) modifier nodes of a layout node. */
    public static final class Chain {
        public final androidx.compose.ui.Modifier.Node head;
        public final androidx.compose.ui.Modifier.Node tail;

        Chain(androidx.compose.ui.Modifier.Node head, androidx.compose.ui.Modifier.Node tail) {
            this.head = head;
            this.tail = tail;
        }
    }
}
