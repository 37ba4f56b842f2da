package unnamed;

import androidx.compose.ui.Modifier;

/** The modifier of a slider: its state, orientation and drag source, on an empty chain. */
public final class SliderModifier extends DelegatingModifier {
    public final SliderState state;
    public final DragOrientation orientation;
    public final DragSource source;

    public SliderModifier(SliderState state, DragOrientation orientation, DragSource source) {
        super(Modifier.Companion);
        this.state = state;
        this.orientation = orientation;
        this.source = source;
    }
}
