package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass as LoadState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambdas that wait for a press on a [PointerInputScope] and pass it on.
 */
class PlaybackSuspendLambda {

    suspend fun openStream(
        receiver: PointerInputScope,
        stream: (Offset) -> Unit,
        timer: () -> Boolean,
        ctx: () -> Unit,
        listener: () -> Unit,
        callback: (PointerInputChange, Offset) -> Unit
    ) {
        val change = PlayerHelpers.awaitPress(receiver, false, LoadState.Initial)
        GestureDispatch.handle(receiver, change, stream, timer, ctx, listener, callback)
    }

    suspend fun playLoop(
        receiver: PointerInputScope,
        scope: CoroutineScope,
        handler: suspend PressGestureScope.(Offset) -> Unit,
        sink: (Offset) -> Unit,
        state: PressState
    ) {
        // The job starts before any press. Later actions are chained after it through launchAfter.
        val job = TaskLauncher.launch(scope, block = StateUpdateAction(state, null, 0))
        val pressed = PlayerHelpers.awaitPress(receiver)
        pressed.consume()
        // The press callback is launched only for a real handler, never for NO_OP.
        if (handler !== PlayerHelpers.NO_OP) {
            PlayerHelpers.launchAfter(scope, job, PressCallback(handler, state, pressed, null, 20))
        }
        // With no release, ReleaseAction runs with 0 and nothing is sent to the sink.
        val released = PlayerHelpers.awaitRelease(receiver, LoadState.Main) ?: run {
            PlayerHelpers.launchAfter(scope, job, ReleaseAction(state, null, 0))
            return
        }

        released.consume()
        PlayerHelpers.launchAfter(scope, job, ReleaseAction(state, null, 1))
        // A position is reported only after a completed release.
        sink(released.position)
    }
}
