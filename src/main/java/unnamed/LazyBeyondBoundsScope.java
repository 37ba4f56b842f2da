package unnamed;

import androidx.compose.ui.layout.BeyondBoundsLayout;

import kotlin.jvm.internal.Ref;

/**
 * The scope a beyond-bounds search gets while a lazy layout lays out items one interval at a
 * time: there is more content while the layout has items past the current interval in the
 * search's direction.
 */
public final class LazyBeyondBoundsScope implements BeyondBoundsLayout.BeyondBoundsScope {
    private final LazyBeyondBoundsLayout layout;
    private final Ref.ObjectRef<Object> current;
    private final int direction;

    public LazyBeyondBoundsScope(LazyBeyondBoundsLayout layout, Ref.ObjectRef<Object> current, int direction) {
        this.layout = layout;
        this.current = current;
        this.direction = direction;
    }

    @Override
    public boolean getHasMoreContent() {
        return layout.hasMoreContent((ItemInterval) current.element, direction);
    }
}
