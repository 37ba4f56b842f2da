package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** The default easing of the screens' tweens. */
public final class EasingDefaults {
    /** FastOutSlowIn, the default of tween(). */
    public static final Easing DEFAULT = EasingKt.getFastOutSlowInEasing();

    private EasingDefaults() {
    }
}
