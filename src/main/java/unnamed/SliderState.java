/*
 * Holds a slider's value as a snapshot-backed float, so composables that read value recompose when
 * it is written.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** A slider's value (a snapshot float). */
public final class SliderState {
    public final MutableFloatState value;

    public SliderState(float initial) {
        value = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
    }
}
