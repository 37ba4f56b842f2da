/*
 * Static wrappers over two Compose modifier functions, so Java code of compiled composables can
 * resolve a node's composed modifiers and attach a focus requester.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/** Modifier steps of the compiled composables. */
public final class ComposeKit {
    private ComposeKit() {
    }

    /** Resolves composed modifiers for a node (materializeModifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Returns a new chain with the requester appended; the receiver stays unchanged, so callers
     * must use the result.
     */
    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }
}
