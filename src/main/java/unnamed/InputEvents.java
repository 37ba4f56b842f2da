package unnamed;

import androidx.compose.foundation.text.selection.SelectionGestures_androidKt;
import androidx.compose.ui.input.pointer.PointerEvent;

/** Pointer event checks of foundation that Kotlin code outside it cannot call. */
public final class InputEvents {
    private InputEvents() {
    }

    /** True for a mouse or touchpad event, which turns touch mode off. */
    public static boolean isMouseOrTouchPad(PointerEvent event) {
        return SelectionGestures_androidKt.isMouseOrTouchPad(event);
    }
}
