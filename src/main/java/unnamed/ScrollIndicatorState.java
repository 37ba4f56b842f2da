package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Whether the start and end scroll indicators show, as observable states (kind 10). */
public final class ScrollIndicatorState {
    public final MutableState<Boolean> startVisible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> endVisible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
}
