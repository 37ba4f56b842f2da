package unnamed;

import kotlin.ranges.RangesKt;

/**
 * A compose text EditCommand written against a small view of the editing buffer: applyTo hands
 * applySelection a view of the real buffer (its text length and setSelection).
 */
public interface EditCommand extends androidx.compose.ui.text.input.EditCommand {

    void applySelection(EditingBuffer buffer);

    @Override
    default void applyTo(androidx.compose.ui.text.input.EditingBuffer buffer) {
        applySelection(new EditingBuffer(buffer));
    }

    /** The editing buffer as an edit command sees it. */
    final class EditingBuffer {
        public final TextContent text;
        private final androidx.compose.ui.text.input.EditingBuffer buffer;

        public EditingBuffer(androidx.compose.ui.text.input.EditingBuffer buffer) {
            this.buffer = buffer;
            this.text = new TextContent(buffer);
        }

        /** Selects start..end (start <= end), or places the cursor when they are equal. */
        public void setSelection(int start, int end) {
            buffer.setSelection$ui_text(start, end);
        }
    }

    /** The buffer's text, as far as its length. */
    final class TextContent {
        private final androidx.compose.ui.text.input.EditingBuffer buffer;

        TextContent(androidx.compose.ui.text.input.EditingBuffer buffer) {
            this.buffer = buffer;
        }

        public int length() {
            return buffer.getLength$ui_text();
        }
    }

    /** Integer helpers for edit commands. */
    final class ResultUtils {
        private ResultUtils() {
        }

        public static int clamp(int value, int min, int max) {
            return RangesKt.coerceIn(value, min, max);
        }
    }
}
