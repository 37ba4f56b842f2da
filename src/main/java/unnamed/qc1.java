package unnamed;

import androidx.compose.ui.layout.BeyondBoundsLayout;

import kotlin.jvm.internal.Ref;

/**
 * The scope a beyond-bounds search gets while a lazy layout lays out items one interval at a
 * time: there is more content while the layout has items past the current interval in the
 * search's direction.
 */
public final class qc1 implements BeyondBoundsLayout.BeyondBoundsScope {
    private final rc1 layout;
    private final Ref.ObjectRef<Object> current;
    private final int direction;

    public qc1(rc1 layout, Ref.ObjectRef<Object> current, int direction) {
        this.layout = layout;
        this.current = current;
        this.direction = direction;
    }

    @Override
    public boolean getHasMoreContent() {
        return layout.F0((nc1) current.element, direction);
    }
}
