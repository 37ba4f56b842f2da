package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** Snapshot state constructors. */
public final class StateFactories {
    private StateFactories() {
    }

    /** A state whose value is [calculation]'s, recomputed when the states it reads change. */
    public static State derived(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
