/*
 * Recompose-scope lambda that calls PlayerUiUtils.installBackHandler again with the captured
 * enabled flag, back action and changed bits whenever Compose re-runs that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs installBackHandler again when its scope recomposes. */
public final class BackHandlerRecompose implements Function2<Composer, Integer, Unit> {
    private final boolean enabled;
    private final Action onBack;
    private final int changed;

    public BackHandlerRecompose(boolean enabled, Action onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 (changed | 1) forces the call to run instead of skipping; updateChangedFlags
        // adjusts the stored bits for reuse in this later composition.
        PlayerUiUtils.installBackHandler(enabled, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
