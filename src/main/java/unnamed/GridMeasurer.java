package unnamed;

/**
 * Gives a grid item its constraints: the width of the slots it covers, from the cross-axis size
 * split evenly into the calculator's slots; the height is free. Constraints are packed as
 * (minWidth, maxWidth) in the high and low 32 bits.
 */
public final class GridMeasurer {
    public final GridLineCalculator calculator;
    private final int crossAxisSize;

    public GridMeasurer(GridLineCalculator calculator, int crossAxisSize) {
        this.calculator = calculator;
        this.crossAxisSize = crossAxisSize;
    }

    /** The constraints of an item starting at slot [startSlot] covering [span] slots. */
    public long constraintsFor(int startSlot, int span) {
        int slot = crossAxisSize / calculator.slotsPerLine;
        int width = slot * span;
        return (long) width << 32 | width & 0xffffffffL;
    }
}
