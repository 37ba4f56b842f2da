package unnamed;

import androidx.compose.ui.Alignment;

/** How a box places its children: the alignment of each child inside the box. */
public final class BoxMeasurePolicy {
    public final Alignment alignment;

    public BoxMeasurePolicy(Alignment alignment) {
        this.alignment = alignment;
    }
}
