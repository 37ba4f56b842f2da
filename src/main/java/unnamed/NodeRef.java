package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/** A modifier node the screens hold a reference to. */
public interface NodeRef extends DelegatableNode {
}
