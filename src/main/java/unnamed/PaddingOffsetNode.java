package unnamed;

/** A node that offsets its child by x and y dp, mirrored in RTL when rtlAware (kind 27). */
public final class PaddingOffsetNode {
    public float x;
    public float y;
    public boolean rtlAware = true;
}
