/*
 * Holds the bounds and step of a number sequence. Each iterator() call starts a fresh StepIterator
 * at first, so the range can be walked again.
 */
package unnamed;

/** The whole numbers first..last by step (Kotlin's IntProgression). */
public final class StepRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public StepIterator iterator() {
        return new StepIterator(first, last, step);
    }
}
