package unnamed;

/** Identifies a back handler: its owner and its position in the composition (compound key hash). */
public final class BackHandlerInfo extends androidx.navigationevent.NavigationEventInfo {
    public final long compositeKey;
    public final Object owner;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.compositeKey = compositeKey;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackHandlerInfo && ((BackHandlerInfo) other).compositeKey == compositeKey && ((BackHandlerInfo) other).owner == owner;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(compositeKey) * 31 + System.identityHashCode(owner);
    }
}
