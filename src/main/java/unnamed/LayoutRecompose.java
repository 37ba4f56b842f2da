/*
 * Replays a subcompose layout when Compose restarts its scope: the arguments of the first call are
 * kept and passed again, so the layout is re-entered with the same state, modifier and policy.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 11: runs subcomposeLayout again when its scope recomposes. */
public final class LayoutRecompose implements Function2<Composer, Integer, Unit> {
    private final SubcomposeState state;
    private final Modifier modifier;
    private final Function2 policy;
    /**
     * The caller's changed mask from the first call, reused on each restart.
     */
    private final int changed;
    private final byte kind;

    public LayoutRecompose(SubcomposeState state, Modifier modifier, Function2 policy, int changed, byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.policy = policy;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 forces recomposition, and updateChangedFlags turns the stored flags into
        // ones valid for a restart.
        PlayerUiUtils.subcomposeLayout(state, modifier, policy, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
