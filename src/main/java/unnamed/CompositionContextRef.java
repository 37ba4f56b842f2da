package unnamed;

import androidx.compose.runtime.CompositionContext;

/** The parent composition context a subcomposition is attached to. */
public final class CompositionContextRef {
    public final CompositionContext context;

    public CompositionContextRef(CompositionContext context) {
        this.context = context;
    }
}
