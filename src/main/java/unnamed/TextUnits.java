package unnamed;

/** Packed text units: the unspecified one, and equality. */
public final class TextUnits {
    /** TextUnit.Unspecified (type 0, NaN). */
    public static final long UNSPECIFIED = 0x7FC00000L;

    private TextUnits() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
