package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;

/** The intervals a lazy layout composes beyond its visible items (LazyLayoutBeyondBoundsInfo). */
public final class LazyBeyondBoundsInfo {
    /** The intervals, added and removed one by one. */
    public final Intervals intervals;

    public LazyBeyondBoundsInfo(LazyLayoutBeyondBoundsInfo info) {
        this.intervals = new Intervals(info);
    }

    /** The interval list of a LazyLayoutBeyondBoundsInfo. */
    public static final class Intervals {
        private final LazyLayoutBeyondBoundsInfo info;

        Intervals(LazyLayoutBeyondBoundsInfo info) {
            this.info = info;
        }

        /** Adds the interval: the lazy layout composes its items too at the next measure. */
        public void add(ItemInterval interval) {
            info.addInterval(interval.start, interval.end);
        }

        /** Removes (one interval equal to) the interval. */
        public void remove(ItemInterval interval) {
            info.removeInterval(interval.real);
        }
    }
}
