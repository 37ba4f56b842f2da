package unnamed;

import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A channel row's focus callback that keeps the rows' clock current: when the row takes focus and
 * the clock lags the real time by more than maxLagMs, the clock moves to now, so the rows show the
 * programme on now.
 */
public final class ClockCatchUp implements Function1 {
    private final long maxLagMs;
    private final ChannelRowClock clock;

    public ClockCatchUp(long maxLagMs, ChannelRowClock clock) {
        this.maxLagMs = maxLagMs;
        this.clock = clock;
    }

    @Override
    public Object invoke(Object focusState) {
        long now = System.currentTimeMillis();
        if (((FocusState) focusState).isFocused() && now - clock.getValue() > maxLagMs) {
            clock.setValue(now);
        }
        return Unit.INSTANCE;
    }
}
