/*
 * Modifier element that creates and updates an OffsetNode with horizontal offset x, a vertical
 * offset of 0 and rtlAware set to true. create configures a new node. update copies x into an
 * existing node and requests a remeasure when the stored values differ. Equality and hashing
 * depend only on x.
 */
package unnamed;

import androidx.compose.ui.Modifier.Node;

final class OffsetModifierElement extends ModifierElement {
    public final float x;

    public OffsetModifierElement(float x) {
        this.x = x;
    }

    @Override
    public final Node create() {
        OffsetNode offsetNode = new OffsetNode();
        offsetNode.x = this.x;
        offsetNode.rtlAware = true;
        return offsetNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetModifierElement)) {
            return false;
        }
        OffsetModifierElement offsetModifierElement = (OffsetModifierElement) obj;
        return FloatUtils.areEqual(this.x, offsetModifierElement.x) && FloatUtils.areEqual(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        // Follows the shape (x * 31 + y) * 31 + rtlAware, where y's bits are 0 and 1231 is
        // Boolean.hashCode(true). For x = 0.0f the result is 1231.
        return (Float.floatToIntBits(this.x) * 961) + 1231;
    }

    @Override
    public final void update(Node node) {
        OffsetNode offsetNode = (OffsetNode) node;
        float oldX = offsetNode.x;
        float newX = this.x;
        // A changed offset needs a new layout pass.
        if (!FloatUtils.areEqual(oldX, newX) || !FloatUtils.areEqual(0.0f, 0.0f) || !offsetNode.rtlAware) {
            ModifierUtils.layoutNodeOf(offsetNode).requestRemeasure(false);
        }
        offsetNode.x = newX;
        // rtlAware is reset to true on every update, so a node whose flag was false also triggers
        // the remeasure above.
        offsetNode.rtlAware = true;
    }

    @Override
    public final String toString() {
        return "OffsetModifierElement(x=" + FloatUtils.format(this.x) + ", y=" + FloatUtils.format(0.0f) + ", rtlAware=true)";
    }
}
