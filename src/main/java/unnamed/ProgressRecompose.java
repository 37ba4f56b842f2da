/*
 * Replays one call of PlayerUiUtils.playbackProgressBar. The fields capture that call's arguments,
 * and Compose invokes this lambda with a Composer whenever the bar's recompose scope must run
 * again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs playbackProgressBar again when its scope recomposes. */
public final class ProgressRecompose implements Function2<Composer, Integer, Unit> {
    private final long position;
    private final long duration;
    private final Modifier modifier;
    /**
     * Both scrub callbacks are kept as given and passed back unchanged on every replay.
     */
    private final Function1 onScrub;
    private final Action onScrubEnd;
    private final int changed;

    public ProgressRecompose(long position, long duration, Modifier modifier, Function1 onScrub, Action onScrubEnd, int changed) {
        this.position = position;
        this.duration = duration;
        this.modifier = modifier;
        this.onScrub = onScrub;
        this.onScrubEnd = onScrubEnd;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The lowest bit of the changed flags is set so that the replayed call counts as forced
        // and does not skip.
        PlayerUiUtils.playbackProgressBar(position, duration, modifier, onScrub, onScrubEnd, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
