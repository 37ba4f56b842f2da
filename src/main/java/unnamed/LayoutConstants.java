package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Constants the hand-emitted layouts read: the alignments of Alignment.Companion and the
 * layout-node setters (NodeSetter, handing on to ComposeUiNode.Companion's).
 */
public final class LayoutConstants {
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /** The vertical alignment of a plain Row (ActionContent): its children at the top. */
    public static final Alignment.Vertical top = Alignment.Companion.getTop();

    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;

    // The poster card's and the language tile's alignments.
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment bottomStart = Alignment.Companion.getBottomStart();

    private LayoutConstants() {
    }
}
