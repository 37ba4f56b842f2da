package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The initial text of the add-playlist form's address fields, made once by rememberSaveable: kind
 * 0 the M3U link, kind 1 the server address. Both start empty, so what the user types is the
 * whole address (the submit adds "http://" when no scheme was typed).
 */
public final class FormStateInitializer implements Function0<MutableState<String>> {
    private final byte kind;

    public FormStateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public MutableState<String> invoke() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
