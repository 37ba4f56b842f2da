package unnamed;

/** The last node of a layout node's modifier chain. */
public final class TailNode extends ModifierNode {
}
