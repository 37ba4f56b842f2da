/*
 * Restarts one crossfade rendering on recomposition. An instance holds the five arguments of a
 * renderTransitionCrossfade call, and when the runtime invokes it with a composer it calls that
 * function again with the same arguments.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUiUtils.renderTransitionCrossfade (a crossfade's states) with the same arguments. */
public final class TransitionCrossfadeRestart implements Function2<Composer, Integer, Unit> {
    private final Transition transition;
    private final Modifier modifier;
    private final TweenSpec animationSpec;
    private final Function1 contentKey;
    private final int changed;

    public TransitionCrossfadeRestart(Transition transition, Modifier modifier, TweenSpec animationSpec, Function1 contentKey, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.contentKey = contentKey;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored flags are ORed with 1, the force bit, so the restarted call runs rather than
        // skips. updateChangedFlags then turns those flags into the form a restarted call expects.
        // The Integer argument goes unused.
        ComposeUiUtils.renderTransitionCrossfade(transition, modifier, animationSpec, contentKey, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
