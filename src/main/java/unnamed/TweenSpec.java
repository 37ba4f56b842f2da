package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/** An animation of [duration] ms along [easing], without delay (the real TweenSpec it hands on to). */
public final class TweenSpec implements DurationBasedAnimationSpec<Object> {
    public final int duration;
    public final Easing easing;
    private final androidx.compose.animation.core.TweenSpec<Object> spec;

    public TweenSpec(int duration, Easing easing) {
        this.duration = duration;
        this.easing = easing;
        this.spec = new androidx.compose.animation.core.TweenSpec<>(duration, 0, easing);
    }

    @Override
    public <V extends androidx.compose.animation.core.AnimationVector> VectorizedDurationBasedAnimationSpec<V> vectorize(TwoWayConverter<Object, V> converter) {
        return spec.vectorize(converter);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TweenSpec && ((TweenSpec) other).duration == duration && ((TweenSpec) other).easing.equals(easing);
    }

    @Override
    public int hashCode() {
        return duration * 31 + easing.hashCode();
    }
}
