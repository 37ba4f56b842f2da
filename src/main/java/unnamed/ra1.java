package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The factory of layout nodes that the screens' inlined Box/Row/Column create. */
public final class ra1 {
    /** ComposeUiNode.Constructor: makes a new layout node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function0<Object> f0 = (Function0) ComposeUiNode.Companion.getConstructor();

    private ra1() {
        this.node = null;
        this.S = null;
    }

    // ---- A layout node as TvUiUtils.visitAncestorsOfDirection walks it (added by T1)

    /** The layout node (LayoutNode). */
    public final androidx.compose.ui.node.LayoutNode node;
    /** The head and tail of the node's modifier chain; null while it has none. */
    public final Chain S;

    public ra1(androidx.compose.ui.node.LayoutNode node) {
        this.node = node;
        androidx.compose.ui.node.NodeChain nodes = node.getNodes$ui();
        this.S = nodes == null ? null : new Chain(nodes.getHead$ui(), nodes.getTail$ui());
    }

    /** The parent layout node, or null at the root. */
    public ra1 u() {
        androidx.compose.ui.node.LayoutNode parent = node.getParent$ui();
        return parent == null ? null : new ra1(parent);
    }

    /** Measures and lays the node out again now. */
    public void k() {
        node.forceRemeasure();
    }

    /** The first (g, head) and last (f, tail) modifier nodes of a layout node. */
    public static final class Chain {
        public final androidx.compose.ui.Modifier.Node g;
        public final androidx.compose.ui.Modifier.Node f;

        Chain(androidx.compose.ui.Modifier.Node head, androidx.compose.ui.Modifier.Node tail) {
            this.g = head;
            this.f = tail;
        }
    }
}
