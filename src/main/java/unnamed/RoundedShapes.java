package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Rounded rectangle shapes. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    /** All four corners rounded by [radius] dp. */
    public static Shape of(float radius) {
        return UiValues.roundedCorner(radius);
    }
}
