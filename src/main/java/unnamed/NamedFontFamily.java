package unnamed;

/** A platform family looked up by name, such as "sans-serif". */
public final class NamedFontFamily extends FontFamilyBase {
    public final String name;

    public NamedFontFamily(String name) {
        this.name = name;
    }
}
