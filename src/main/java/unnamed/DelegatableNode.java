package unnamed;

/** A node of a layout node's modifier chain that can be delegated to. */
public interface DelegatableNode {
}
