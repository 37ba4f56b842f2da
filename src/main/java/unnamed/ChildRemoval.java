package unnamed;

/** Removes an entry from its child scope when run; the entry is set once the entry exists. */
public final class ChildRemoval implements Runnable {
    public final ChildScope scope;
    public ChildEntry entry;

    public ChildRemoval(ChildScope scope, ChildEntry entry) {
        this.scope = scope;
        this.entry = entry;
    }

    @Override
    public void run() {
        scope.children.remove(entry);
    }
}
