package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The pieces of kotlinx.coroutines' Flow.stateIn that ComposeUiUtils.collectAsStateIn is written
// with (a flow shared into a state flow by a coroutine of a scope), each the real coroutines type.

/** A flow the sharing collects. */
interface FlowHandle : Flow<Any?>

/** A flow to share (collectAsStateIn's source). */
interface FlowSource : FlowHandle

/** The scope the sharing coroutine runs in. */
interface LaunchScope : CoroutineScope

/** When the sharing runs (SharingStarted). */
interface StartPolicy : SharingStarted

/** A coroutine context the sharing coroutine is started with. */
interface TaskContext : CoroutineContext

/** No extra context (EmptyCoroutineContext). */
object EmptyContext : TaskContext, CoroutineContext by EmptyCoroutineContext

/** The start policies. */
object StartPolicies {
    /** Start at once and never stop (SharingStarted.Eagerly). */
    @JvmField
    val EAGERLY: StartPolicy = object : StartPolicy, SharingStarted by SharingStarted.Eagerly {}
}

/** SharingStarted's companion, which the sharing reads its policies from. */
object SharingDefaults {
    @JvmField
    val COMPANION: SharingStarted.Companion = SharingStarted.Companion
}

/** The shared flows' channel defaults (default buffer, no extra buffering). */
object SharingDefaultsImpl

/** The upstream flow with the context the sharing runs it in. */
class ContextPair(@JvmField val upstream: Any?, @JvmField val context: Any?)

/** The shared state: a MutableStateFlow starting at a value. */
class MutableValueState(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)

/** The sharing coroutine's job. */
class LaunchedJob(job: Job) : Job by job

/** The read-only state flow stateIn returns, with the job that fills it. */
class StateWithJob(state: StateFlow<Any?>, @JvmField val job: Job) : StateFlow<Any?> by state

/** Launches the sharing coroutine. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: suspend CoroutineScope.() -> Unit): LaunchedJob =
        LaunchedJob(scope.launch(context, start, block))
}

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
            started == StartPolicies.EAGERLY || started === SharingStarted.Eagerly -> upstream.collect(state)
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
