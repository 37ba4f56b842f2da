package unnamed;

/** A node of the layout tree: its modifier chain, its parent and the owner (the view) that hosts it. */
public final class LayoutNode {
    public final NodeChain nodes = new NodeChain();
    public ComposeOwner owner;
    private final LayoutNode parent;

    public LayoutNode(LayoutNode parent) {
        this.parent = parent;
    }

    public LayoutNode parent() {
        return parent;
    }
}
