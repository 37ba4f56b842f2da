package unnamed;

import kotlin.Pair;

/** Two values kept together: a gradient stop (position, colour), a featured movie (stream, info). */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The same two values as a Kotlin Pair. */
    public Pair<Object, Object> toPair() {
        return new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && java.util.Objects.equals(((ValuePair) other).first, first)
                && java.util.Objects.equals(((ValuePair) other).second, second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
