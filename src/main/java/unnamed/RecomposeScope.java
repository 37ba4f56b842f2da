package unnamed;

/**
 * A scope that read a remembered composable lambda: its owner invalidates it when the lambda's
 * block changes; [anchor] is its place in the slot table, and it is valid while it has one.
 */
public final class RecomposeScope {
    public final CacheEntry owner;
    public final Object anchor;

    public RecomposeScope(CacheEntry owner, Object anchor) {
        this.owner = owner;
        this.anchor = anchor;
    }

    public boolean isValid() {
        return owner != null && anchor != null;
    }
}
