package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function2;

/** Composer helpers the screens' layouts share: a remembered focus requester and the key-hash update. */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** A new FocusRequester, stored in the composer's current remember slot. */
    public static FocusRequester rememberFocusRequester(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** Sets a layout node's composite key hash through [setter] when it is new or has changed. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Updater.set(setter, applier, hash);
    }

    // Drawing and density helpers of DispatchLambda.

    /** Draws the content, then fills [outline] with [brush]; mask bit 3 leaves alpha at 1. */
    public static void drawOutline(ContentDrawer scope, FillBrush brush, OutlineShape outline, float alpha, Object style, int mask) {
        scope.drawOutline(outline, brush, (mask & 8) != 0 ? 1.0F : alpha);
    }

    /** Draws [path]; mask bit 4 leaves alpha at 1. */
    public static void drawPath(ContentDrawer scope, IndicatorPath path, long color, long topLeft, float alpha, Object style, int mask) {
        scope.drawPath(path, (mask & 16) != 0 ? 1.0F : alpha);
    }

    /** A line from [start] to [end] (packed Offsets) [width] px wide, round-capped for mask 480. */
    public static void drawLine(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, long start, long end, float width, int mask) {
        ComposeHelpers.drawLine(scope, color, start, end, width, mask);
    }

    /** [dp] in whole pixels at [density] (Density.roundToPx). */
    public static int toPx(float dp, androidx.compose.ui.unit.Density density) {
        float px = dp * density.getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
