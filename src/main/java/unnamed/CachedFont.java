package unnamed;

/** A cached load result: the typeface, or null when the font failed to load. */
public final class CachedFont {
    public final Object value;

    public CachedFont(Object value) {
        this.value = value;
    }
}
