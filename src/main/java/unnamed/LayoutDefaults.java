/*
 * Holds shared alignments read once from Alignment.Companion when the class loads, plus the
 * magnifier's spring spec, as static constants that screens pass into rows, columns and boxes.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments of the screens' hand-expanded layouts, and the magnifier's spring. */
public final class LayoutDefaults {
    /**
     * Vertical alignments place a row's children across its height; the horizontal ones below
     * place a column's children across its width.
     */
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    /**
     * From here on the alignments are two-dimensional and place a child inside a box on both axes.
     */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /** Alignment.Center (the numbered step badge's number). */
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();

    /** The magnifier's spring: no bounce, medium stiffness. */
    public static final MotionSpec SPRING = new MotionSpec(1.0F, 1500.0F);

    /**
     * No instances are made; only the static constants are read.
     */
    private LayoutDefaults() {
    }
}
