package unnamed;

/**
 * One node of a layout node's modifier chain: its own node ([node] is itself, or the delegating
 * node it belongs to), whether it is attached, its neighbours, the kinds it and its children
 * have, and the layout node and coordinates it sits on.
 */
public class ModifierNode implements DelegatableNode {
    public ModifierNode node = this;
    public boolean attached;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateKindSet;
    public LayoutNode layoutNode;
    public NodeCoordinates coordinates;
}
