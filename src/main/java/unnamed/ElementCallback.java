package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** Told where an element was placed on the screen. */
public interface ElementCallback {
    void onPositioned(LayoutCoordinates coordinates);
}
