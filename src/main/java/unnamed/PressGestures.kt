package unnamed

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The screen whose touch-mode flag TouchModeSuspendLambda keeps. */
class ScreenModel(val controller: ScreenController)

/** Holds [activeState]: true while input comes from touch, false for mouse or touchpad. */
class ScreenController(val activeState: MutableState<Boolean>)

/** Pointer waits and launches for PointerGestureLambdas (foundation's tap-and-press helpers). */
object TapGestureHelpers {
    /** The press handler that does nothing; detectTapAndPress launches no press callback for it. */
    val NO_OP: suspend PressGestureScope.(Offset) -> Unit = { }

    /** Waits for the first pointer to go down (foundation's awaitFirstDown). */
    suspend fun awaitPress(
        scope: PointerInputScope,
        requireUnconsumed: Boolean = true,
        pass: PointerEventPass = PointerEventPass.Main,
    ): PointerInputChange = scope.awaitPointerEventScope { awaitFirstDown(requireUnconsumed, pass) }

    /** Waits for all pointers to go up; null if the gesture is cancelled (consumed or out of bounds). */
    suspend fun awaitRelease(scope: PointerInputScope, pass: PointerEventPass = PointerEventPass.Main): PointerInputChange? =
        scope.awaitPointerEventScope { waitForUpOrCancellation(pass) }

    /** Launches [block] in [scope] once [job], if still active, is cancelled and joined. */
    fun launchAfter(scope: CoroutineScope, job: Job, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch {
            if (job.isActive) job.cancelAndJoin()
            block()
        }
}

/** Launches a coroutine in a task scope. */
object TaskLauncher {
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, start, block)
}

/**
 * The rest of a drag gesture after its first down (foundation's detectDragGestures): unless
 * [shouldAwaitSlop] says so the down is consumed and the drag starts at once; otherwise it starts
 * once the pointer moves past the touch slop. [onStart] gets the start position, [onDrag] each
 * change with its movement; the drag ends with [onEnd] when the pointer goes up, or [onCancel].
 */
object GestureDispatch {
    suspend fun handle(
        scope: PointerInputScope,
        initialDown: PointerInputChange,
        onStart: (Offset) -> Unit,
        shouldAwaitSlop: () -> Boolean,
        onEnd: () -> Unit,
        onCancel: () -> Unit,
        onDrag: (PointerInputChange, Offset) -> Unit,
    ) = scope.awaitPointerEventScope {
        val awaitSlop = shouldAwaitSlop()
        if (!awaitSlop) initialDown.consume()
        val down = awaitFirstDown(requireUnconsumed = false)
        var dragStart: PointerInputChange?
        var overSlop = Offset.Zero
        if (awaitSlop) {
            do {
                dragStart = awaitTouchSlopOrCancellation(down.id) { change, over ->
                    change.consume()
                    overSlop = over
                }
            } while (dragStart != null && !dragStart.isConsumed)
        } else {
            dragStart = initialDown
        }
        if (dragStart != null) {
            onStart(dragStart.position)
            onDrag(dragStart, overSlop)
            if (drag(dragStart.id) { onDrag(it, it.positionChange()); it.consume() }) onEnd() else onCancel()
        }
    }
}

/** The press scope of a tap gesture (foundation's PressGestureScopeImpl). */
class PressState(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    /** The press was cancelled: waiters are let go, and tryAwaitRelease answers false. */
    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** The press was released: waiters are let go, and tryAwaitRelease answers true. */
    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** Starts a new press: holds waiters until it is released or cancelled. */
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}

/** Resets [state] for a new press (kind 0, the only kind). */
class StateUpdateAction(val state: PressState, completion: Continuation<*>?, val kind: Int) :
    SuspendLambdaBase(completion), suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.reset()
}

/** Runs the press handler in [state] at the position of [pressed] (kind 20, the only kind). */
class PressCallback(
    val handler: suspend PressGestureScope.(Offset) -> Unit,
    val state: PressState,
    val pressed: PointerInputChange,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambdaBase(completion), suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler(state, pressed.position)
}

/** Ends the press in [state]: kind 0 cancels it, kind 1 releases it. */
class ReleaseAction(val state: PressState, completion: Continuation<*>?, val kind: Int) :
    SuspendLambdaBase(completion), suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) state.cancel() else state.release()
}
