package unnamed;

import java.util.List;

/** A grid line: the index of its first item and the spans of its items in order. */
public final class LineInfo {
    public final int firstIndex;
    public final List<Span> spans;

    public LineInfo(int firstIndex, List<Span> spans) {
        this.firstIndex = firstIndex;
        this.spans = spans;
    }
}
