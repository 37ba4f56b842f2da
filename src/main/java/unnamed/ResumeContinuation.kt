package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.LibraryInternals as ResultUtils

/**
 * Kind 0 runs the owner's transform on the stored input. Kind 1 collects the owner's upstream
 * through a LatestValueCollector.
 */
class ResumeContinuation : SuspendAction, SuspendBase {
    constructor(
        owner: LatestTransformFlow,
        source: ValueCollector,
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
        source: ValueCollector,
        completion: Continuation<Any?>?,
    ) : super(
        2,
        completion,
    ) {
        this.kind = 1
        this.owner = owner
        this.source = source
    }

    override fun invoke(
        scope: Any?,
        continuation: Any?,
    ): Any? {
        val next = Unit
        val taskScope = scope as TaskScope?
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as Continuation<Any?>
        // Every invocation starts a fresh copy, so the resumed flag and input are never shared
        // between calls.
        return (create(completion, taskScope) as ResumeContinuation).resumeWith(next)
    }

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
                val hostId = owner
                val code = source
                val descriptor =
                    ResumeContinuation(
                        hostId,
                        code,
                        continuation,
                    )
                // Kind 1 keeps the scope argument as input and later reads it as a TaskScope.
                descriptor.input = it
                descriptor
            }
        }

    val kind: Byte
    val owner: LatestTransformFlow
    val source: ValueCollector
    var input: Any? = null
    var resumed: Boolean = false

    override fun resumeWith(result: Any?): Any? {
        val next = Unit
        val coroutineState = COROUTINE_SUSPENDED
        var invocation: Any? = next
        when (kind) {
            0.toByte() -> {
                // The first resume starts the work. Any later resume, after a suspension, only
                // rethrows a failure and returns Unit.
                if (resumed) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val statement = this.owner.transform
                    val input_ = this.input
                    this.resumed = true
                    if (statement.invoke(this.source, input_, this) === coroutineState) {
                        invocation = coroutineState
                    }
                }
                return invocation
            }

            else -> {
                val browserColor = input as TaskScope?
                if (resumed) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val ownerCoroutineState = ObjectHolder()
                    val ownerRef = this.owner
                    val pointer = ownerRef.upstream
                    val globalPayload = LatestValueCollector(
                        ownerCoroutineState,
                        browserColor,
                        ownerRef,
                        this.source,
                        0,
                    )
                    // Input is cleared before collecting so the scope is not held past this point.
                    this.input = null
                    this.resumed = true
                    if (pointer.collect(globalPayload, this) === coroutineState) {
                        invocation = coroutineState
                    }
                }
                return invocation
            }
        }
    }
}
