package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/**
 * The home grid's way of bringing a focused item into view (kind 2): the item's leading edge goes
 * to 30 % of the list, so rows above stay in sight as D-pad focus moves; an item that would not fit
 * below that line is aligned with the list's end instead.
 */
public final class HomeBringIntoViewSpec implements BringIntoViewSpec {
    private static final float PARENT_FRACTION = 0.3F;

    public final byte kind;

    public HomeBringIntoViewSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float target = PARENT_FRACTION * containerSize;
        if (size <= containerSize && containerSize - target < size) {
            target = containerSize - size;
        }
        return offset - target;
    }
}
