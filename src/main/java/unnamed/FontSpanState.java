package unnamed;

/** Hands a span setter the paragraph (FontResolverHost) whose resolver it uses. */
public final class FontSpanState {
    public final FontResolverHost owner;

    public FontSpanState(FontResolverHost owner) {
        this.owner = owner;
    }
}
