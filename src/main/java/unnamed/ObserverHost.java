package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

/** Keeps the registered observers and whether any effect is active (DispatchLambda kind 16). */
public final class ObserverHost {
    public final List<Object> registry = new ArrayList<>();
    public final MutableState<Boolean> active = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
}
