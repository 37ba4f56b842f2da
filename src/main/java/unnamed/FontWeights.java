package unnamed;

/** The font weight the screens name that FontWeightValue has no constant for. */
public final class FontWeights {
    /** Semi-bold (600), from which a weight also counts as bold for a platform typeface. */
    public static final FontWeightValue SEMI_BOLD = new FontWeightValue(600);

    private FontWeights() {
    }
}
