package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

/** What a lazy layout reports about its items to its beyond-bounds layout (LazyLayoutBeyondBoundsState). */
public final class sc1 {
    private final LazyLayoutBeyondBoundsState state;

    public sc1(LazyLayoutBeyondBoundsState state) {
        this.state = state;
    }

    /** The number of items. */
    public int a() {
        return state.getItemCount();
    }

    /** The index of the last item placed. */
    public int b() {
        return state.getLastPlacedIndex();
    }

    /** Whether any item is visible. */
    public boolean c() {
        return state.getHasVisibleItems();
    }

    /** How many items fit in the viewport. */
    public int d() {
        return state.itemsPerViewport();
    }

    /** The index of the first item placed. */
    public int e() {
        return state.getFirstPlacedIndex();
    }
}
