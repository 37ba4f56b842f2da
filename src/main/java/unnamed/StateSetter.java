package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * A callback that puts the value it is given into a state: the add-playlist form's fields (kinds
 * 10 to 13: link, server, username, password) and the home's paused flag (kind 3).
 */
public final class StateSetter implements Function1 {
    private final MutableState<Object> state;
    private final byte kind;

    @SuppressWarnings("unchecked")
    public StateSetter(MutableState<?> state, byte kind) {
        this.state = (MutableState<Object>) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
