package unnamed;

import androidx.compose.ui.layout.Placeable;

/** A measured child of a box, waiting to be placed. */
public final class ChildPlaceable {
    public final Placeable placeable;

    public ChildPlaceable(Placeable placeable) {
        this.placeable = placeable;
    }
}
