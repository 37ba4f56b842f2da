package unnamed;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;

/** The transitions the screens animate with. */
public final class Transitions {
    private Transitions() {
    }

    /** updateTransition(targetState, label): a remembered transition that moves to each new target. */
    public static TransitionState updateTransition(Object targetState, String label, Composer composer, int changed) {
        return new TransitionState(TransitionKt.updateTransition(targetState, label, composer, changed, 0));
    }
}
