package unnamed;

/** The font family a span style asks for (a FontFamilyBase; null means the default). */
public final class FontFamilySpec {
    public final FontFamilyBase family;

    public FontFamilySpec(FontFamilyBase family) {
        this.family = family;
    }
}
