package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;

/** A range of item indices, first to last (LazyLayoutBeyondBoundsInfo.Interval). */
public final class nc1 {
    /** The first index. */
    public final int a;
    /** The last index. */
    public final int b;
    /** The library's interval for the same range. */
    public final LazyLayoutBeyondBoundsInfo.Interval real;

    public nc1(int start, int end) {
        this.a = start;
        this.b = end;
        this.real = new LazyLayoutBeyondBoundsInfo.Interval(start, end);
    }
}
