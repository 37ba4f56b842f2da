package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A modifier node (Modifier.Node) that records whether it is attached: {@code node.attached} is
 * true between onAttach and onDetach.
 */
public abstract class NodeImpl extends Modifier.Node implements NodeRef {
    /** This node. */
    public final NodeImpl node = this;
    /** Whether the node is attached to a layout node. */
    public boolean attached;

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
    }
}
