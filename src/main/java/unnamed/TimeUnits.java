package unnamed;

import androidx.media3.common.util.Util;

/** Index lookups in sorted timestamp arrays. */
public final class TimeUnits {
    private TimeUnits() {
    }

    /**
     * Index of the last entry at or before value (or before it when not inclusive), kept inside
     * the array: a value before the first entry gives 0.
     */
    public static int floorIndex(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }
}
