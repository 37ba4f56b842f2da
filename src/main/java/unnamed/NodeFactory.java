package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** Creates the layout node of a Row, Column or Box (ComposeUiNode.Constructor). */
public final class NodeFactory implements Function0<ComposeUiNode> {
    private static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    @Override
    public ComposeUiNode invoke() {
        return CONSTRUCTOR.invoke();
    }
}
