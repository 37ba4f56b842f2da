package unnamed;

/** A text shadow: its packed colour, its packed offset (x in the high, y in the low 32 bits) and blur radius. */
public final class Shadow {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
