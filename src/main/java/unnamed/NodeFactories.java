package unnamed;

/** The layout node constructor ActionContent hands to Composer.createNode. */
public final class NodeFactories {
    /** Builds a new layout node (ComposeUiNode.Constructor), as the player's NodeConstructor. */
    public static final NodeConstructor CONSTRUCT_NODE = NodeConstructor.LAYOUT_NODE;

    private NodeFactories() {
    }
}
