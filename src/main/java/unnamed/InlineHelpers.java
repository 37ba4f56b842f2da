package unnamed;

/** Small steps the player's compiled composables share. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** Joins three strings. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
