package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** The add-playlist form's source options: kind 26 picks Xtream Codes (M3U mode off), kind 27 the M3U link (on). */
public final class ToggleSetter implements Action {
    private final MutableState<Boolean> m3uMode;
    private final byte kind;

    @SuppressWarnings("unchecked")
    public ToggleSetter(MutableState<?> m3uMode, byte kind) {
        this.m3uMode = (MutableState<Boolean>) m3uMode;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        m3uMode.setValue(kind == 27);
        return Unit.INSTANCE;
    }
}
