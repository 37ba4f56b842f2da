package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * The scope a [StateProducerJob] hands its producer: the producer's state, read and written
 * through this scope, and the coroutine context of the job that runs it (the library's
 * ProduceStateScopeImpl).
 */
class StateProducerScope(
    state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<Any?>, MutableState<Any?> by state {

    /** Suspends until the producer's job is cancelled, then runs [onDispose]. */
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
