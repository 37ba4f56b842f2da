package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Constants the hand-emitted layouts read: the alignments of Alignment.Companion and the
 * layout-node setters (NodeSetter, handing on to ComposeUiNode.Companion's). The setters go by
 * two names (the player's and ActionContent's / ComposeLambda's).
 */
public final class MediaRepository {
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /** The vertical alignment of a plain Row (ActionContent): its children at the top. */
    public static final Alignment.Vertical SIZE_NEGATIVE = Alignment.Companion.getTop();

    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter MODE_TWENTY_ONE = NodeSetter.MODIFIER;
    public static final NodeSetter MODE_TWENTY_TWO = NodeSetter.LOCALS;
    public static final NodeSetter MODE_TWENTY_THREE = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter MODE_TWENTY_FOUR = NodeSetter.KEY_HASH;

    // The poster card's and the language tile's alignments.
    public static final Alignment OFFSET_TOP_LEFT = Alignment.Companion.getTopStart();
    public static final Alignment OFFSET_TOP_RIGHT = Alignment.Companion.getTopEnd();
    public static final Alignment OFFSET_BOTTOM_LEFT = Alignment.Companion.getBottomStart();
    /** The card's title sits in the middle, under the image, and shows while it loads. */
    public static final Alignment OFFSET_TITLE = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal SIZE_NEGATIVE_FLOAT = Alignment.Companion.getStart();

    private MediaRepository() {
    }
}
