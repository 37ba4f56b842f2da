package unnamed;

/** Adapts the source of a handle for its owner; kind picks the adapter's behaviour. */
public final class SourceAdapter {
    public final SourceHandle handle;
    public final byte kind;

    public SourceAdapter(SourceHandle handle, byte kind) {
        this.handle = handle;
        this.kind = kind;
    }
}
