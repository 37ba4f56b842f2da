package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

// The pieces of kotlinx.coroutines' Flow.stateIn that ComposeUiUtils.collectAsStateIn is written
// with (a flow shared into a state flow by a coroutine of a scope) that the library keeps internal.

/** The shared flows' channel defaults (default buffer, no extra buffering). */
object SharingDefaultsImpl

/** The upstream flow with the context the sharing runs it in. */
class ContextPair(@JvmField val upstream: Any?, @JvmField val context: Any?)

/** The shared state: a MutableStateFlow starting at a value. */
class MutableValueState(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)

/** The read-only state flow stateIn returns, with the job that fills it. */
class StateWithJob(state: StateFlow<Any?>, @JvmField val job: Job) : StateFlow<Any?> by state

/**
 * The sharing coroutine (kotlinx launchSharing): eagerly it collects [upstream] into [state] at
 * once; lazily when the state has its first subscriber; otherwise it follows the policy's
 * commands: START collects, STOP stops, STOP_AND_RESET_REPLAY_CACHE also puts [initialValue] back.
 */
class CollectIntoStateBlock(
    private val started: SharingStarted,
    private val upstream: Flow<Any?>,
    private val state: MutableStateFlow<Any?>,
    private val initialValue: Any?,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            started === SharingStarted.Eagerly -> upstream.collect(state)
            started === SharingStarted.Lazily -> {
                state.subscriptionCount.first { it > 0 }
                upstream.collect(state)
            }
            else -> started.command(state.subscriptionCount).distinctUntilChanged().collectLatest {
                when (it) {
                    SharingCommand.START -> upstream.collect(state)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initialValue
                }
            }
        }
    }
}
