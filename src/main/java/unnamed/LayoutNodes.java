package unnamed;

/** The layout node constructor the screens' layouts hand to Composer.createNode. */
public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();

    private LayoutNodes() {
    }
}
