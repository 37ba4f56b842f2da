package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Something that knows the layout direction of the layout being measured. */
public interface LayoutDirectionSource {
    LayoutDirection getLayoutDirection();
}
