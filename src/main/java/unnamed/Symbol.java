package unnamed;

/** A named marker object (NO_OWNER, NO_VALUE), shown by its name. */
public final class Symbol {
    public final String name;
    private final byte kind;

    public Symbol(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
