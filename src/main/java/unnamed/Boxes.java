package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** A Box's measure policy. */
public final class Boxes {
    private Boxes() {
    }

    /** A Box's measure policy for [alignment] (cached by foundation for the common ones). */
    public static BoxPolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
