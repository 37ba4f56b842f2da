/*
 * Builds an alignment modifier for a Box child from the bare Modifier through BoxScopeInstance, so
 * callers need no BoxScope receiver.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Modifier.align of a Box child. */
public final class AlignModifiers {
    private AlignModifiers() {
    }

    public static Modifier align(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
