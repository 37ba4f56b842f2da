package unnamed;

import androidx.compose.animation.core.Transition;

/** A transition's target state, read when asked (an observable read in a composition). */
public final class StateValue {
    private final Transition<Object> transition;

    public StateValue(Transition<Object> transition) {
        this.transition = transition;
    }

    public Object getValue() {
        return transition.getTargetState();
    }
}
