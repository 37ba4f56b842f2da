package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Drawing modifiers and the player's button icons. */
public final class DrawKit {
    /** The side panel button's icon. */
    public static final ComposableLambda panelIcon = ComposableLambdaKt.composableLambdaInstance(-1571120048, false, new PlayerIconContent((byte) 0));
    /** The next button's icon. */
    public static final ComposableLambda nextIcon = ComposableLambdaKt.composableLambdaInstance(-1455401925, false, new PlayerIconContent((byte) 1));

    private DrawKit() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Modifier.background(color, shape) with a packed colour. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return UiValues.background(modifier, color, shape);
    }

    /** Modifier.background(brush, shape, alpha); bit 1 of [defaults]: rectangle, bit 2: alpha 1. */
    public static Modifier brushBackground(Modifier modifier, Brush brush, Shape shape, int defaults) {
        Shape used = (defaults & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : shape;
        return BackgroundKt.background(modifier, brush, used, 1.0f);
    }
}
