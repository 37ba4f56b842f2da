/*
 * Stores the arguments of one renderCrossfade call so the composer can call it again when its
 * restart scope is invalidated. invoke ignores the flags the composer passes and uses the saved
 * ones instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUiUtils.renderCrossfade (a crossfade to a target) with the same arguments. */
public final class CrossfadeRestart implements Function2<Composer, Integer, Unit> {
    private final Object targetState;
    private final Modifier modifier;
    private final TweenSpec animationSpec;
    private final String label;
    private final int changed;

    public CrossfadeRestart(Object targetState, Modifier modifier, TweenSpec animationSpec, String label, int changed) {
        this.targetState = targetState;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the saved flags, the same bit other lambdas here pass to shouldExecute
        // as changed & 1. The runtime's updateChangedFlags then adjusts the flags before the call.
        ComposeUiUtils.renderCrossfade(targetState, modifier, animationSpec, label, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
