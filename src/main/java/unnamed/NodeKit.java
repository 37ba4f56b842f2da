package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;

import kotlin.jvm.functions.Function1;

/** Key handling, arrangements and node-tree lookups. */
public final class NodeKit {
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();

    private NodeKit() {
    }

    /** Calls [onKey] with each key event the focused element gets (a boxed KeyEvent); true consumes it. */
    public static Modifier onKeyEvent(Modifier modifier, Function1 onKey) {
        return KeyInputModifierKt.onKeyEvent(modifier, onKey);
    }

    /** Like onKeyEvent, but before the focused child sees the key. */
    public static Modifier onPreviewKeyEvent(Modifier modifier, Function1 onKey) {
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, onKey);
    }

    /** The layout node a modifier node sits on; it must be attached. */
    public static LayoutNode requireLayoutNode(DelegatableNode node) {
        LayoutNode layoutNode = ((ModifierNode) node).node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** The coordinates of the layout node a modifier node sits on. */
    public static NodeCoordinates requireCoordinates(DelegatableNode node) {
        NodeCoordinates coordinates = ((ModifierNode) node).node.coordinates;
        if (coordinates == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinates;
    }

    public static ModifierNode popOrNull(NodeStack stack) {
        return stack == null ? null : stack.pop();
    }
}
