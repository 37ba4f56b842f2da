package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An observable value the screens create through StateFactory.mutableStateOf: a real snapshot
 * MutableState (structural equality) under the name the screens use, so reading it in a
 * composition subscribes and writing it recomposes the readers.
 */
public final class Callbacks<T> implements MutableState<T> {
    private final MutableState<T> state;

    public Callbacks(T initial) {
        state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public T component1() {
        return state.component1();
    }

    @Override
    public Function1<T, Unit> component2() {
        return state.component2();
    }
}
