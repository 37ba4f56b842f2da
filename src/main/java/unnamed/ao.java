package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;

/** The intervals a lazy layout composes beyond its visible items (LazyLayoutBeyondBoundsInfo). */
public final class ao {
    /** The intervals, added (b) and removed (j) one by one. */
    public final Intervals a;

    public ao(LazyLayoutBeyondBoundsInfo info) {
        this.a = new Intervals(info);
    }

    /** The interval list of a LazyLayoutBeyondBoundsInfo. */
    public static final class Intervals {
        private final LazyLayoutBeyondBoundsInfo info;

        Intervals(LazyLayoutBeyondBoundsInfo info) {
            this.info = info;
        }

        /** Adds the interval: the lazy layout composes its items too at the next measure. */
        public void b(nc1 interval) {
            info.addInterval(interval.a, interval.b);
        }

        /** Removes (one interval equal to) the interval. */
        public void j(nc1 interval) {
            info.removeInterval(interval.real);
        }
    }
}
