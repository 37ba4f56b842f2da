package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node constructors the screens' layouts hand to Composer.createNode. */
public final class NodeFactories {
    /** compose-ui's ComposeUiNode companion (the layouts only null-check it). */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    /** Builds a new layout node (ComposeUiNode.Constructor), as the player's NodeConstructor. */
    public static final NodeConstructor CONSTRUCT_NODE = NodeConstructor.LAYOUT_NODE;

    private NodeFactories() {
    }
}
