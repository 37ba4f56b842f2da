package unnamed;

/** A message builder started with prefix, number and suffix; the caller appends the rest. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder build(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
