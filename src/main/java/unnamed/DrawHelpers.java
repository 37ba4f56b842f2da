package unnamed;

/** Drawing and density helpers of DispatchLambda. */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** Draws the content, then fills [outline] with [brush]; mask bit 3 leaves alpha at 1. */
    public static void drawOutline(ContentDrawer scope, FillBrush brush, OutlineShape outline, float alpha, Object style, int mask) {
        scope.drawOutline(outline, brush, (mask & 8) != 0 ? 1.0F : alpha);
    }

    /** Draws [path]; mask bit 4 leaves alpha at 1. */
    public static void drawPath(ContentDrawer scope, IndicatorPath path, long color, long topLeft, float alpha, Object style, int mask) {
        scope.drawPath(path, (mask & 16) != 0 ? 1.0F : alpha);
    }

    /** [dp] in whole pixels at [density] (Density.roundToPx). */
    public static int toPx(float dp, androidx.compose.ui.unit.Density density) {
        float px = dp * density.getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
