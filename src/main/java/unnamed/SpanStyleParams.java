package unnamed;

/** The font part of a span's style; a null field means the default. */
public final class SpanStyleParams {
    public final FontFamilySpec fontFamily;
    public final FontWeightValue fontWeight;
    public final FontStyleSpec fontStyle;
    public final FontSynthesisSpec fontSynthesis;

    public SpanStyleParams(FontFamilySpec fontFamily, FontWeightValue fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
