package unnamed;

import androidx.compose.animation.core.Transition;

/** A crossfade's transition (the real Transition): its current state and its target. */
public final class TransitionState {
    public final Transition<Object> transition;
    /** The state the transition is heading to. */
    public final StateValue targetState;

    public TransitionState(Transition<Object> transition) {
        this.transition = transition;
        this.targetState = new StateValue(transition);
    }

    /** The state the transition is in now (the target once it has settled). */
    public Object currentState() {
        return transition.getCurrentState();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransitionState && ((TransitionState) other).transition == transition;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(transition);
    }
}
