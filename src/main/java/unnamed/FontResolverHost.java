package unnamed;

/** A paragraph's font resolver and the chain of its results that may still change. */
public final class FontResolverHost {
    public final FontResolver resolver;
    public FontResultHolder lastResult;

    public FontResolverHost(FontResolver resolver) {
        this.resolver = resolver;
    }
}
