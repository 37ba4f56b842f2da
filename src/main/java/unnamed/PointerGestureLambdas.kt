/*
 * Turns pointer input into gesture callbacks. detectDrag hands the first down to
 * GestureDispatch.handle. detectTapAndPress drives a PressState: it resets it, runs the press
 * handler, then releases or cancels the press. Each PressState step is launched with launchAfter
 * on the reset job, so none of them runs before the reset is done or cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambdas that wait for a press on a [PointerInputScope] and pass it on.
 */
class PointerGestureLambdas {

    suspend fun detectDrag(
        receiver: PointerInputScope,
        onDragStart: (Offset) -> Unit,
        shouldAwaitTouchSlop: () -> Boolean,
        onDragEnd: () -> Unit,
        onDragCancel: () -> Unit,
        onDrag: (PointerInputChange, Offset) -> Unit
    ) {
        // Uses the Initial pass without requiring an unconsumed down, so the drag sees the press
        // before children do, even one they already consumed.
        val change = TapGestureHelpers.awaitPress(receiver, false, PointerEventPass.Initial)
        GestureDispatch.handle(receiver, change, onDragStart, shouldAwaitTouchSlop, onDragEnd, onDragCancel, onDrag)
    }

    suspend fun detectTapAndPress(
        receiver: PointerInputScope,
        scope: CoroutineScope,
        onPress: suspend PressGestureScope.(Offset) -> Unit,
        onTap: (Offset) -> Unit,
        pressScope: PressState
    ) {
        // The reset runs first so that tryAwaitRelease inside onPress waits until this press ends.
        val job = TaskLauncher.launch(scope, block = StateUpdateAction(pressScope, null, 0))
        val pressed = TapGestureHelpers.awaitPress(receiver)
        // Consuming the down keeps other detectors from reacting to the same press.
        pressed.consume()
        if (onPress !== TapGestureHelpers.NO_OP) {
            TapGestureHelpers.launchAfter(scope, job, PressCallback(onPress, pressScope, pressed, null, 20))
        }
        // With no release, ReleaseAction runs with 0 and nothing is sent to onTap.
        val released = TapGestureHelpers.awaitRelease(receiver, PointerEventPass.Main) ?: run {
            // cancel makes the handler's awaitRelease throw GestureCancellationException.
            TapGestureHelpers.launchAfter(scope, job, ReleaseAction(pressScope, null, 0))
            return
        }

        released.consume()
        // release lets the handler's awaitRelease return normally before onTap gets the up
        // position.
        TapGestureHelpers.launchAfter(scope, job, ReleaseAction(pressScope, null, 1))
        onTap(released.position)
    }
}
