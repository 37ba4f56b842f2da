package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments and node setters of the screens' hand-expanded layouts. */
public final class LayoutDefaults {
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /** Alignment.Center (the numbered step badge's number). */
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
    public static final NodeSetterLambda SET_MEASURE_POLICY = new NodeSetterLambda(NodeSetterLambda.MEASURE_POLICY);
    public static final NodeSetterLambda SET_LOCAL_MAP = new NodeSetterLambda(NodeSetterLambda.LOCAL_MAP);
    public static final NodeSetterLambda SET_KEY_HASH = new NodeSetterLambda(NodeSetterLambda.KEY_HASH);
    public static final NodeSetterLambda SET_MODIFIER = new NodeSetterLambda(NodeSetterLambda.MODIFIER);

    /** The magnifier's spring: no bounce, medium stiffness. */
    public static final MotionSpec SPRING = new MotionSpec(1.0F, 1500.0F);

    private LayoutDefaults() {
    }
}
