package unnamed;

/** Which missing font styles may be synthesized: 0 none, 1 weight, 2 style, 65535 all. */
public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
