package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Makes the screens' remembered states and their pointer handlers. */
object StateFactory {
    /** A new snapshot state holding [value] (structural equality). */
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /** Calls [onTap] on a tap and [onLongPress] on a long press anywhere in the modified element. */
    @JvmStatic
    fun tapHandlers(modifier: Modifier, onTap: Function0<*>, onLongPress: Function0<*>): Modifier =
        modifier.pointerInput(onTap, onLongPress) {
            detectTapGestures(onLongPress = { onLongPress.invoke() }, onTap = { onTap.invoke() })
        }
}
