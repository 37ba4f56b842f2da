package unnamed;

/** An item's span in a grid line; the span count is in the low 32 bits of packed. */
public final class Span {
    public final long packed;

    public Span(long packed) {
        this.packed = packed;
    }
}
