package unnamed;

import androidx.compose.ui.layout.Placeable;

/** The placement scope a box places its children in. */
public final class PlacementContext {
    public final Placeable.PlacementScope scope;

    public PlacementContext(Placeable.PlacementScope scope) {
        this.scope = scope;
    }
}
