package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;

/** A range of item indices, first to last (LazyLayoutBeyondBoundsInfo.Interval). */
public final class ItemInterval {
    /** The first index. */
    public final int start;
    /** The last index. */
    public final int end;
    /** The library's interval for the same range. */
    public final LazyLayoutBeyondBoundsInfo.Interval real;

    public ItemInterval(int start, int end) {
        this.start = start;
        this.end = end;
        this.real = new LazyLayoutBeyondBoundsInfo.Interval(start, end);
    }
}
