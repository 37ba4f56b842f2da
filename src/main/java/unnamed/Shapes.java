package unnamed;

import androidx.compose.foundation.shape.CornerSizeKt;

/** The shapes the screens clip and draw with. */
public final class Shapes {
    /** A circle (a rounded rectangle with 50 % corners). */
    public static final RoundedShape CIRCLE = new RoundedShape(CornerSizeKt.CornerSize(50), CornerSizeKt.CornerSize(50), CornerSizeKt.CornerSize(50),
            CornerSizeKt.CornerSize(50));

    private Shapes() {
    }

    /** All four corners rounded by [radius] dp. */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
