/*
 * Edit command that selects a range of an EditingBuffer. It clamps both ends into 0..length and
 * orders them so the lower one comes first. Equality and hashing use the raw, unclamped start and
 * end.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements EditCommand {
    public final int end;
    public final int start;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int clampedStart = RangesKt.coerceIn(start, 0, buffer.getLength$ui_text());
        int clampedEnd = RangesKt.coerceIn(end, 0, buffer.getLength$ui_text());
        // On a 5-character buffer, (8, 2) clamps to (5, 2) and sets the selection 2..5. Equal ends
        // fall to the else branch and give a collapsed cursor.
        if (clampedStart < clampedEnd) {
            buffer.setSelection$ui_text(clampedStart, clampedEnd);
        } else {
            buffer.setSelection$ui_text(clampedEnd, clampedStart);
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
