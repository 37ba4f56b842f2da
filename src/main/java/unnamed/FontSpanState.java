package unnamed;

/** Hands a span setter the paragraph (FontResolverHost) whose resolver it uses. */
public final class FontSpanState {
    public final Object owner;

    public FontSpanState(Object owner) {
        this.owner = owner;
    }
}
