package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** The BoxScope handed to a Box's content. */
public final class BoxScopes {
    /** The scope of a Box's children. */
    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;

    private BoxScopes() {
    }
}
