package unnamed;

/** A paragraph's font resolver and the chain of its results that may still change. */
public final class FontResolverHost {
    public final Object resolver;
    public FontResultHolder lastResult;

    public FontResolverHost(Object resolver) {
        this.resolver = resolver;
    }
}
