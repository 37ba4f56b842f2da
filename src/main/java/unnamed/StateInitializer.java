package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The initial states of the add-playlist form's fields, made once by rememberSaveable: kind 27 the
 * M3U mode flag (false: the Xtream Codes form first), 28 the username and 29 the password (empty).
 */
public final class StateInitializer implements Function0<MutableState<Object>> {
    private final byte kind;

    public StateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public MutableState<Object> invoke() {
        Object initial = kind == 27 ? (Object) Boolean.FALSE : "";
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
