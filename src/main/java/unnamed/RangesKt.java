package unnamed;

/** Clamping, as kotlin.ranges does it. */
public final class RangesKt {
    private RangesKt() {
    }

    /** [value] within [min, max]; an empty range (max < min) throws IllegalArgumentException. */
    public static long coerceIn(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** [value] within [min, max]; an empty range throws IllegalArgumentException. */
    public static float coerceInFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
