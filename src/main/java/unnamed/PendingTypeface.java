package unnamed;

/** A typeface still loading: its state gives the interim typeface until the load reports. */
public final class PendingTypeface {
    public final AsyncFontState state;

    public PendingTypeface(AsyncFontState state) {
        this.state = state;
    }
}
