/*
 * Runs one of two suspend bodies tied to a LatestTransformFlow, both written as a single
 * hand-built continuation class. Kind 0 invokes the owner's transform once with the source
 * collector and its stored input. Kind 1 collects the owner's upstream through a
 * LatestValueCollector, built with the stored scope and an empty shared job reference. invoke
 * always makes a fresh copy through create and starts it with resumeWith(Unit). The resumed flag
 * makes any later resumption only rethrow a failure and finish with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResumeContinuation : (Any?, Any?) -> Any?, SuspendBase {
    constructor(
        owner: LatestTransformFlow,
        source: FlowCollector<Any?>,
        input: Any?,
        completion: Continuation<Any?>?,
    ) : super(
        2,
        completion,
    ) {
        this.kind = 0
        this.owner = owner
        this.source = source
        this.input = input
    }

    constructor(
        owner: LatestTransformFlow,
        source: FlowCollector<Any?>,
        completion: Continuation<Any?>?,
    ) : super(
        2,
        completion,
    ) {
        this.kind = 1
        this.owner = owner
        this.source = source
    }

    /**
     * Never runs on this instance. It copies itself with the given completion, and the scope for
     * kind 1, then starts the copy.
     */
    override fun invoke(
        scope: Any?,
        continuation: Any?,
    ): Any? {
        val next = Unit
        val taskScope = scope as CoroutineScope?
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as Continuation<Any?>
        return (create(completion, taskScope) as ResumeContinuation).resumeWith(next)
    }

    /**
     * Kind 0 copies its input along. Kind 1 ignores its own input and stores the scope argument as
     * the copy's input.
     */
    override fun create(
        continuation: Continuation<Any?>,
        it: Any?,
    ): Continuation<Any?> =
        when (kind) {
            0.toByte() -> {
                ResumeContinuation(
                    owner,
                    source,
                    input,
                    continuation,
                )
            }

            else -> {
                val flow = owner
                val collector = source
                val copy =
                    ResumeContinuation(
                        flow,
                        collector,
                        continuation,
                    )
                // Kind 1 keeps the scope argument as input and later reads it as a CoroutineScope.
                copy.input = it
                copy
            }
        }

    val kind: Byte
    val owner: LatestTransformFlow
    val source: FlowCollector<Any?>
    var input: Any? = null
    var resumed: Boolean = false

    override fun resumeWith(result: Any?): Any? {
        val next = Unit
        val coroutineState = COROUTINE_SUSPENDED
        var invocation: Any? = next
        when (kind) {
            0.toByte() -> {
                // On the first call, resumed is set before transform runs. If transform suspends,
                // COROUTINE_SUSPENDED is returned, and the later resumption takes this branch,
                // which only rethrows a failure and returns Unit.
                if (resumed) {
                    LibraryInternals.throwOnFailure(result)
                } else {
                    LibraryInternals.throwOnFailure(result)
                    val transform = this.owner.transform
                    val input_ = this.input
                    this.resumed = true
                    if (transform.invoke(this.source, input_, this) === coroutineState) {
                        invocation = coroutineState
                    }
                }
                return invocation
            }

            else -> {
                // The stored input is read as the scope before the checks, and the collector
                // captures it.
                val scope = input as CoroutineScope?
                if (resumed) {
                    LibraryInternals.throwOnFailure(result)
                } else {
                    LibraryInternals.throwOnFailure(result)
                    val previousJob = Ref.ObjectRef<Job?>()
                    val flow = this.owner
                    val upstream = flow.upstream
                    val collector = LatestValueCollector(
                        previousJob,
                        scope,
                        flow,
                        this.source,
                        0,
                    )
                    // Input is cleared once the collector holds the scope, so this continuation no
                    // longer keeps a reference to it.
                    this.input = null
                    this.resumed = true
                    // Returns COROUTINE_SUSPENDED when collection suspends, or Unit when it
                    // completes at once.
                    if (upstream.collect(collector, this) === coroutineState) {
                        invocation = coroutineState
                    }
                }
                return invocation
            }
        }
    }
}

/** Collects the flow with an explicit continuation; returns COROUTINE_SUSPENDED or the result. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)
