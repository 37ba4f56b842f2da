package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * Keeps the screen's active flag in step with each input event
 */
class TouchModeSuspendLambda(
    val screen: ScreenModel,
    continuation: Continuation<Unit>?
) : SuspendLambdaBase(continuation) {

    suspend fun detectTouchMode(scope: PointerInputScope) {
        var event = scope.awaitEvent(PointerEventPass.Initial)
        while (true) {
            // Every event overwrites the flag. The loop never exits on its own.
            screen.controller.activeState.value = !InputEvents.isMouseOrTouchPad(event)
            event = scope.awaitEvent(PointerEventPass.Initial)
        }
    }
}

/** Waits for the next pointer event on [pass]. */
suspend fun PointerInputScope.awaitEvent(pass: PointerEventPass) =
    awaitPointerEventScope { awaitPointerEvent(pass) }
