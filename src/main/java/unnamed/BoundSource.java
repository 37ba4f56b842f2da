package unnamed;

/** A source bound to its owner through an adapter (DispatchLambda kind 1). */
public final class BoundSource {
    public final LayoutOwner owner;
    public final SourceAdapter adapter;

    public BoundSource(LayoutOwner owner, SourceAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }
}
