/*
 * Carries one run's character style as final fields filled in a single constructor call, with no
 * defaults or checks of its own. A caller wanting an attribute unset must itself pass the
 * unspecified packed value or null.
 */
package unnamed;

/**
 * A character style: colours and units are packed longs (ColorValue.UNSPECIFIED /
 * TextUnits.UNSPECIFIED when not set), the other attributes null when not set.
 */
public final class SpanStyle {
    public final ForegroundStyle foreground;
    /**
     * A packed text unit, TextUnits.UNSPECIFIED when not set; letterSpacing is stored the same
     * way.
     */
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final GeometricTransform textGeometricTransform;
    /**
     * A packed colour, ColorValue.UNSPECIFIED for no background; unlike foreground it is a raw
     * colour, not a style object.
     */
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;

    public SpanStyle(ForegroundStyle foreground, long fontSize, FontWeightValue fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, GeometricTransform textGeometricTransform,
            long background, TextDecoration textDecoration, Shadow shadow) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }
}
