package unnamed;

/** Lines drawn with text, as a mask: 1 underline, 2 line-through. */
public final class TextDecoration {
    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }
}
