package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class StateProducerJob(
    private val kind: Byte,
    private val producer: suspend (StateProducerScope) -> Unit,
    private val state: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    // Runs the producer with a scope bound to the given state and the caller's context
    override suspend fun invoke(scope: CoroutineScope) {
        // Both branches run the producer the same way, so every kind value behaves identically.
        when (kind.toInt()) {
            0 -> producer(StateProducerScope(state, scope.coroutineContext))
            else -> producer(StateProducerScope(state, scope.coroutineContext))
        }
    }
}
