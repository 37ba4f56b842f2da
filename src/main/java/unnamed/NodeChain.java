package unnamed;

/** A layout node's modifier chain: its first and last node and its innermost coordinates. */
public final class NodeChain {
    public ModifierNode head;
    public TailNode tail;
    public NodeCoordinates innerCoordinator;
}
