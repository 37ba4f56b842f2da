package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass as LoadState
import kotlin.coroutines.Continuation

/**
 * Keeps the screen's active flag in step with each input event
 */
class EmitLoopSuspendLambda(
    val screen: ScreenModel,
    continuation: Continuation<Unit>?
) : SuspendLambdaBase(continuation) {

    suspend fun emitLoop(scope: InputScope) {
        var event = scope.awaitEvent(LoadState.Initial)
        while (true) {
            // Every event overwrites the flag. The loop never exits on its own.
            screen.controller.activeState.setValue(!InputEvents.isInactive(event))
            event = scope.awaitEvent(LoadState.Initial)
        }
    }
}
