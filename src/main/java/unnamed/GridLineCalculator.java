package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a grid's items into lines of [slotsPerLine] slots: each item takes the span spanOf gives
 * (at least 1, at most the slots of a line); an item that does not fit starts the next line.
 */
public final class GridLineCalculator {
    public final int slotsPerLine;
    private final int[] itemSpans;

    public GridLineCalculator(int slotsPerLine, int[] itemSpans) {
        this.slotsPerLine = slotsPerLine;
        this.itemSpans = itemSpans;
    }

    /** The span of item [index]. */
    public int spanOf(int index) {
        return Math.max(1, Math.min(slotsPerLine, itemSpans[index]));
    }

    /** The items of line [line]. */
    public LineInfo lineFor(int line) {
        int index = 0;
        for (int current = 0; ; current++) {
            int first = index;
            List<Span> spans = new ArrayList<>();
            int used = 0;
            while (index < itemSpans.length && used + spanOf(index) <= slotsPerLine) {
                used += spanOf(index);
                spans.add(new Span(spanOf(index)));
                index++;
            }
            if (current == line || index >= itemSpans.length) {
                return new LineInfo(first, current == line ? spans : new ArrayList<>());
            }
        }
    }
}
