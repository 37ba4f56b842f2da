package unnamed;

import androidx.compose.animation.core.Transition;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One state of a crossfade (the hero's backdrop): the backdrop content for [state], faded in while
 * it is the transition's target and out once it is not, with [animationSpec].
 */
public final class CrossfadeItem implements Function2<Composer, Integer, Unit> {
    private final Transition<Object> transition;
    private final TweenSpec animationSpec;
    private final Object state;

    public CrossfadeItem(Transition<Object> transition, TweenSpec animationSpec, Object state) {
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.state = state;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeBridges.crossfadeItem(transition, animationSpec, state,
                    (kotlin.jvm.functions.Function3) ComposableSingletons.CROSSFADE_ITEM_CONTENT, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
