package unnamed;

/** What a text asks for: a family, a weight, a style (0 normal, 1 italic) and the synthesis flags. */
public final class FontRequest {
    public final FontFamilyBase family;
    public final FontWeightValue weight;
    public final int style;
    public final int synthesis;

    public FontRequest(FontFamilyBase family, FontWeightValue weight, int style, int synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}
