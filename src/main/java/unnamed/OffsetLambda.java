package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Gives the magnifier's current position (kind 0): the PackedOffset in the animation's state, read
 * when called so the position follows the animation without rebuilding the modifier.
 */
public final class OffsetLambda implements Function0<Object> {
    private final StateHolder state;
    private final byte kind;

    public OffsetLambda(StateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
