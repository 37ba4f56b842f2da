package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A remembered int snapshot state (the playing entry's index, the bar's width): a real MutableIntState. */
public final class IntState implements MutableIntState {
    private final MutableIntState state;

    public IntState(int initial) {
        state = SnapshotIntStateKt.mutableIntStateOf(initial);
    }

    @Override
    public int getIntValue() {
        return state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    @Override
    public void setValue(Integer value) {
        state.setIntValue(value.intValue());
    }

    public int intValue() {
        return state.getIntValue();
    }

    @Override
    public Integer component1() {
        return state.component1();
    }

    @Override
    public Function1<Integer, Unit> component2() {
        return state.component2();
    }
}
