package unnamed;

/** An entry registered in a child scope, with the removal that takes it out again. */
public final class ChildEntry {
    public final ChildScope scope;
    public final ChildRemoval removal;

    public ChildEntry(ChildScope scope, ChildRemoval removal) {
        this.scope = scope;
        this.removal = removal;
        removal.entry = this;
    }
}
