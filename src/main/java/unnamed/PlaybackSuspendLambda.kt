package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass as LoadState

/**
 * Suspend lambdas that wait for a press on an [InputScope] and pass it on.
 */
class PlaybackSuspendLambda {

    suspend fun openStream(
        receiver: InputScope,
        stream: GestureContext,
        timer: GestureConfig,
        ctx: GestureCallback,
        listener: GestureListener,
        callback: GestureAction
    ) {
        val change = PlayerHelpers.awaitPress(receiver, false, LoadState.Initial)
        GestureDispatch.handle(receiver, change, stream, timer, ctx, listener, callback)
    }

    suspend fun playLoop(
        receiver: InputScope,
        scope: TaskScope,
        handler: PressHandler,
        sink: PositionSink,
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
        sink.accept(PositionValue(released.position))
    }
}
