package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * A flow that runs [transform] on each value of [upstream], cancelling the transform of the
 * previous value when a new one arrives (the library's transformLatest). The work is done by
 * [ResumeContinuation]: kind 1 collects the upstream, kind 0 runs one transform.
 */
class LatestTransformFlow(
    transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
    val upstream: Flow<Any?>,
) : Flow<Any?> {
    /** The transform called with an explicit continuation as its last argument. */
    @Suppress("UNCHECKED_CAST")
    val transform = transform as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        coroutineScope(ResumeContinuation(this, collector, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * Collects the upstream for a [LatestTransformFlow] (kind 0, the only kind): each value cancels
 * and joins the previous transform job held in [previous], then starts the transform for the
 * value, undispatched, in [scope].
 */
class LatestValueCollector(
    val previous: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope?,
    val owner: LatestTransformFlow,
    val collector: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        previous.element?.cancelAndJoin()
        previous.element = scope!!.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = ResumeContinuation(owner, collector, value, null) as suspend CoroutineScope.() -> Unit,
        )
    }
}
