/*
 * Serves as a Compose restart lambda for playerScreen: the runtime calls invoke with a composer,
 * and invoke runs PlayerUiUtils.playerScreen again on the captured state. The changed flags
 * captured at construction are reused on each rerun.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs playerScreen again when its scope recomposes (kind 4: after the early return, 5: at the end). */
public final class ScreenRecompose implements Function2<Composer, Integer, Unit> {
    private final PlayerScreenState state;
    private final int changed;
    private final byte kind;

    public ScreenRecompose(PlayerScreenState state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 of changed is set before the flags pass through updateChangedFlags, and the result
        // becomes the rerun's changed argument.
        PlayerUiUtils.playerScreen(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
