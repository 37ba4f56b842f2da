package unnamed;

/** Packed text units: the unspecified one. */
public final class TextUnits {
    /** TextUnit.Unspecified (type 0, NaN). */
    public static final long UNSPECIFIED = 0x7FC00000L;

    private TextUnits() {
    }
}
