package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home's clock: the current time in milliseconds as a real snapshot long state, set at the
 * start and ticked by ClockTicker, so the time shown recomposes.
 */
public final class ClockState implements MutableLongState {
    private final MutableLongState state;

    public ClockState(long timeMillis) {
        state = SnapshotLongStateKt.mutableLongStateOf(timeMillis);
    }

    @Override
    public long getLongValue() {
        return state.getLongValue();
    }

    @Override
    public void setLongValue(long value) {
        state.setLongValue(value);
    }

    @Override
    public Long getValue() {
        return state.getLongValue();
    }

    @Override
    public void setValue(Long value) {
        state.setLongValue(value);
    }

    @Override
    public Long component1() {
        return state.component1();
    }

    @Override
    public Function1<Long, Unit> component2() {
        return state.component2();
    }
}
