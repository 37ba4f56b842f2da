package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

/** What a lazy layout reports about its items to its beyond-bounds layout (LazyLayoutBeyondBoundsState). */
public final class LazyBeyondBoundsState {
    private final LazyLayoutBeyondBoundsState state;

    public LazyBeyondBoundsState(LazyLayoutBeyondBoundsState state) {
        this.state = state;
    }

    /** The number of items. */
    public int itemCount() {
        return state.getItemCount();
    }

    /** The index of the last item placed. */
    public int lastPlacedIndex() {
        return state.getLastPlacedIndex();
    }

    /** Whether any item is visible. */
    public boolean hasVisibleItems() {
        return state.getHasVisibleItems();
    }

    /** How many items fit in the viewport. */
    public int itemsPerViewport() {
        return state.itemsPerViewport();
    }

    /** The index of the first item placed. */
    public int firstPlacedIndex() {
        return state.getFirstPlacedIndex();
    }
}
