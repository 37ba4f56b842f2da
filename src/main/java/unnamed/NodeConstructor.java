package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** Makes a new layout node for Composer.createNode: hands on to ComposeUiNode.Companion's constructor. */
public final class NodeConstructor implements Function0<ComposeUiNode> {
    public static final NodeConstructor LAYOUT_NODE = new NodeConstructor();

    @Override
    public ComposeUiNode invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}
