package unnamed;

/** A back handler's node and the child scope its entries are registered in. */
public final class ChildBinding {
    public final Object node;
    public final ChildScope scope;

    public ChildBinding(Object node, ChildScope scope) {
        this.node = node;
        this.scope = scope;
    }
}
