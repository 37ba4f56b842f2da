/*
 * Wraps a Compose snapshot state so that one object is itself a MutableState. Every read, write
 * and destructuring call passes straight to the inner state, so reads are tracked as they are for
 * mutableStateOf.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An observable value holder: a real snapshot MutableState (structural equality), empty (null)
 * unless given a start value.
 */
public class StateHolder implements MutableState<Object> {
    private final MutableState<Object> state;

    public StateHolder() {
        this(null);
    }

    public StateHolder(Object initial) {
        // Under structural equality, setting a value that equals the current one is not recorded
        // as a change, so readers are not invalidated.
        state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return state.component2();
    }
}
