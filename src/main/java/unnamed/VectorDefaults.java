package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Defaults of vector image paths. */
public final class VectorDefaults {
    /** The fill type of a path when none is given (PathFillType.NonZero). */
    public static final int DEFAULT_FILL_TYPE = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
