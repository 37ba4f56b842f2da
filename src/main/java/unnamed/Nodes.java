package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode companion, which holds the layout node constructor and setters. */
public final class Nodes {
    public static final ComposeUiNode.Companion DEFAULT = ComposeUiNode.Companion;

    private Nodes() {
    }
}
