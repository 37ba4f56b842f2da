package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One of Compose's layout-node setters (measure policy, composition locals, key hash, modifier),
 * handed to Composer.apply when a hand-emitted node is updated. It hands on to the real setter of
 * ComposeUiNode.Companion.
 */
public final class NodeSetter implements Function2<ComposeUiNode, Object, Unit> {
    public static final NodeSetter MEASURE_POLICY = new NodeSetter((Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter LOCALS = new NodeSetter((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter KEY_HASH = new NodeSetter((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter MODIFIER = new NodeSetter((Function2) ComposeUiNode.Companion.getSetModifier());

    private final Function2<ComposeUiNode, Object, Unit> setter;

    public NodeSetter(Function2<ComposeUiNode, Object, Unit> setter) {
        this.setter = setter;
    }

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        return setter.invoke(node, value);
    }
}
