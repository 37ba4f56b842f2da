package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A remembered whole-number snapshot state (the player's position, duration and last key time;
 * the home's rotation index and clock): a real MutableLongState, read as a long or as an int.
 */
public class LongState implements MutableLongState {
    private final MutableLongState state;

    public LongState(long initial) {
        state = SnapshotLongStateKt.mutableLongStateOf(initial);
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
    public void setValue(Long value) {
        state.setLongValue(value.longValue());
    }

    public long longValue() {
        return state.getLongValue();
    }

    public int intValue() {
        return (int) state.getLongValue();
    }

    public void setIntValue(int value) {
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
