/*
 * Wraps two Compose calls for Java callers: embedding an Android view that factory creates and
 * update refreshes, and remembering the current composition context as the parent for
 * subcompositions.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/** Android views in compose, and the parent context of subcompositions. */
public final class ViewKit {
    private ViewKit() {
    }

    /** AndroidView(factory, modifier, update). */
    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        // Passes zero flags instead of changed, so Compose compares every argument itself.
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, 0, 0);
    }

    public static CompositionContext rememberCompositionContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }
}
