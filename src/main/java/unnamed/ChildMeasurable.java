package unnamed;

import androidx.compose.ui.layout.Measurable;

/** A child of a box before measuring. */
public final class ChildMeasurable {
    public final Measurable measurable;

    public ChildMeasurable(Measurable measurable) {
        this.measurable = measurable;
    }
}
