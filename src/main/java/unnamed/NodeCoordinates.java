package unnamed;

import androidx.compose.ui.geometry.Rect;

/** Where a layout node is: its offset from the root (px) and its size. */
public final class NodeCoordinates {
    public final float rootX;
    public final float rootY;
    public final float width;
    public final float height;

    public NodeCoordinates(float rootX, float rootY, float width, float height) {
        this.rootX = rootX;
        this.rootY = rootY;
        this.width = width;
        this.height = height;
    }

    /** [local] (a packed Offset) in root coordinates, packed. */
    public long localToRoot(long local) {
        float x = Float.intBitsToFloat((int) (local >> 32)) + rootX;
        float y = Float.intBitsToFloat((int) (local & 0xFFFFFFFFL)) + rootY;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The whole area, in these coordinates. */
    public Rect bounds() {
        return new Rect(0.0f, 0.0f, width, height);
    }
}
