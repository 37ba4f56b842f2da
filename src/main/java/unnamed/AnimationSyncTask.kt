package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The effect that keeps an AnimatedValue on its target (ComposeLambda kind 8, kind 19): each new
 * value of [target] starts a spring to it, cancelling the spring still under way.
 */
class AnimationSyncTask(
    private val target: State<*>,
    private val animated: AnimatedValue,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val body: suspend CoroutineScope.() -> Unit = {
        var running: kotlinx.coroutines.Job? = null
        snapshotFlow { target.value as PackedOffset }.collect { next ->
            running?.cancel()
            running = launch { animated.animateTo(next) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
