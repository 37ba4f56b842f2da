/*
 * Yields first, first plus step, and so on, and stops after yielding a value exactly equal to
 * last. The constructor clears hasNextValue at once when the step points away from last, so such a
 * range yields nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates first..last by step; hasNextValue says whether another number follows. */
public final class StepIterator implements Iterator<Integer> {
    private final int last;
    private final int step;
    private int next;
    public boolean hasNextValue;

    public StepIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.hasNextValue = step > 0 ? first <= last : first >= last;
    }

    public int nextInt() {
        if (!hasNextValue) {
            throw new NoSuchElementException();
        }
        int value = next;
        // The end is found by equality, so this relies on last lying on the step grid from first:
        // 1..7 step 3 gives 1, 4, 7.
        if (value == last) {
            hasNextValue = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
