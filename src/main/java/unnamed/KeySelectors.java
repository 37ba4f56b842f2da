package unnamed;

/** Content keys of a crossfade. */
public final class KeySelectors {
    /** Each state is its own key. */
    public static final UnaryFunction IDENTITY = state -> state;

    private KeySelectors() {
    }
}
