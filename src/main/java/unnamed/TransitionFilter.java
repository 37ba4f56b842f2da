package unnamed;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function1;

/** Kind 2: whether a crossfade state is stale, i.e. not the transition's target. */
public final class TransitionFilter implements Function1 {
    private final Transition<?> transition;
    public final byte kind;

    public TransitionFilter(Transition<?> transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return !java.util.Objects.equals(state, transition.getTargetState());
    }
}
