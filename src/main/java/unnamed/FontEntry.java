package unnamed;

/** One font of a family: its weight and the font file it loads from. */
public final class FontEntry {
    public final FontWeightValue weight;
    public final String path;

    public FontEntry(FontWeightValue weight, String path) {
        this.weight = weight;
        this.path = path;
    }
}
