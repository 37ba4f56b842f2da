package unnamed;

import kotlin.Triple;

/** One intro particle's (angle, distance, size) as fields, read from the Triple the intro builds. */
public final class Triplet {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triplet(Triple<?, ?, ?> triple) {
        this.first = triple.getFirst();
        this.second = triple.getSecond();
        this.third = triple.getThird();
    }
}
