package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Remembers a lazy list's state. */
public final class LazyListStates {
    private LazyListStates() {
    }

    /** rememberLazyListState() at the first item, no offset. */
    public static LazyListState remember(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
