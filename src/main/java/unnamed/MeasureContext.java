package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

/** The measure scope a box is measured in, for its layout direction. */
public final class MeasureContext implements LayoutDirectionSource {
    private final MeasureScope scope;

    public MeasureContext(MeasureScope scope) {
        this.scope = scope;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return scope.getLayoutDirection();
    }
}
