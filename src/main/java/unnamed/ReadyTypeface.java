package unnamed;

/** A resolved typeface, ready to draw with; cacheable says whether the result may be kept. */
public final class ReadyTypeface {
    public final Object value;
    public final boolean cacheable;

    public ReadyTypeface(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
