package unnamed;

/**
 * A font weight as the ComposeUiUtils screens name it (the number in {@code weight}); the text
 * helpers hand Compose's own FontWeight of it to the library (toFontWeight()).
 */
public final class FontWeight extends FontWeightValue {
    /** Bold (700). */
    public static final FontWeight BOLD = new FontWeight(700);
    /** Semi-bold (600). */
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    /** 600, from which a weight counts as bold for a platform typeface. */
    public static final FontWeight WEIGHT_600 = SEMI_BOLD;

    public final int weight;

    public FontWeight(int weight) {
        super(weight);
        this.weight = weight;
    }
}
