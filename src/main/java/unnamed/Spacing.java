package unnamed;

/** Sizes in dp of the coloured strip between rows (ActionContent kind 5). */
public final class Spacing {
    /** The space above and below the strip. */
    public static final float ROW_PADDING = 8f;
    /** The strip's thickness. */
    public static final float ROW_HEIGHT = 2f;

    private Spacing() {
    }
}
