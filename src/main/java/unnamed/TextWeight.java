package unnamed;

/** The text weights the screens name (a FontWeightValue; toFontWeight() for Compose). */
public final class TextWeight extends FontWeightValue {
    public static final TextWeight BOLD = new TextWeight(700);
    public static final TextWeight NORMAL = new TextWeight(400);

    public TextWeight(int value) {
        super(value);
    }
}
