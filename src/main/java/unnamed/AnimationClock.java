package unnamed;

import androidx.compose.runtime.FloatState;

/**
 * The intro's clock: the milliseconds elapsed since it started, read from the animated state the
 * intro advances, so a draw that reads it runs again on each frame (DispatchLambda kind 18).
 */
public final class AnimationClock {
    private final FloatState elapsed;

    public AnimationClock(FloatState elapsed) {
        this.elapsed = elapsed;
    }

    public float elapsed() {
        return elapsed.getFloatValue();
    }
}
