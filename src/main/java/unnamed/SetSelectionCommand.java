package unnamed;

public final class SetSelectionCommand implements EditCommand {
    public final int end;
    public final int start;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.EditCommand
    public void applySelection(EditingBuffer buffer) {
        // Both ends are clamped to [0, text length], so out-of-range input is accepted; on a
        // 5-char text, start 12 becomes 5 and -3 becomes 0.
        int clampedStart = ResultUtils.clamp(start, 0, ((TextContent) buffer.text).length());
        int clampedEnd = ResultUtils.clamp(end, 0, ((TextContent) buffer.text).length());
        // A reversed range is normalised so the smaller index always comes first: start 7, end 2
        // selects 2..7. Equal ends give a collapsed selection.
        if (clampedStart < clampedEnd) {
            buffer.setSelection(clampedStart, clampedEnd);
        } else {
            buffer.setSelection(clampedEnd, clampedStart);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) other;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    public int hashCode() {
        return (this.start * 31) + this.end;
    }

    public String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ")";
    }
}
