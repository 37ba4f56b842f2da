package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** The easing curves the intro uses besides its own. */
public final class Easings {
    /** Material's standard curve (FastOutSlowIn): quick start, gentle end. */
    public static final Easing DEFAULT = EasingKt.getFastOutSlowInEasing();

    private Easings() {
    }
}
