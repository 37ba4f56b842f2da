package unnamed;

import kotlin.Unit;

/** A callback that does nothing yet (kind 16: a back handler's first onBack, until SideEffect sets it). */
public final class NoOpCallback implements Action {
    private final byte kind;

    public NoOpCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
