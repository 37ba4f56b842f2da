package unnamed;

/** The one shared default configuration object: it carries no settings of its own. */
public final class SharedConfig {
    @Override
    public String toString() {
        return "SharedConfig";
    }
}
