package unnamed;

/** The cache key of a loaded font: the entry it was loaded from. */
public final class FontCacheKey {
    public final FontEntry font;

    public FontCacheKey(FontEntry font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontCacheKey && ((FontCacheKey) other).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }
}
