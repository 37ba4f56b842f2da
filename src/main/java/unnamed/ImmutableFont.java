package unnamed;

/** A resolved typeface that will not change. */
public final class ImmutableFont extends ResolvedFont {
    public final Object value;

    public ImmutableFont(Object value) {
        this.value = value;
    }

    @Override
    public Object current() {
        return value;
    }
}
