package unnamed;

/** A saved-state provider of a registry, by its key. */
public class Provider {
    public final String key;

    public Provider(String key) {
        this.key = key;
    }
}
