package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

/** rememberSaveable as the screens call it: the value survives recomposition and activity recreation. */
public final class Saveables {
    private Saveables() {
    }

    /** Remembers init's value, saved in the saved-state registry under the call's position; new inputs make it again. */
    public static Object rememberSaveable(Object[] inputs, Function0<?> init, Composer composer) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
    }
}
