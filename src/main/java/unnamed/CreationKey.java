package unnamed;

/** A key of CreationExtras (kind 14 the saved-state registry owner, 15 the store owner, 16 the default arguments, 25 the application). */
public final class CreationKey {
    public final byte kind;

    public CreationKey(byte kind) {
        this.kind = kind;
    }
}
