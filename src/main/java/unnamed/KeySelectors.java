package unnamed;

import kotlin.jvm.functions.Function1;

/** Content keys of a crossfade. */
public final class KeySelectors {
    /** Each state is its own key. */
    public static final Function1 IDENTITY = state -> state;

    private KeySelectors() {
    }
}
