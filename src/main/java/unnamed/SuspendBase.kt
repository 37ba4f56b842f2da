package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The base of the project's suspend lambdas (ResumeContinuation, CacheReleaseCoroutine,
 * PlayerPollingLoop, TouchModeSuspendLambda): the library's SuspendLambda is internal to Kotlin,
 * so this stands in for it. [completion] is the continuation resumed with the outcome of the
 * body ([resumeWith] with the raw result, the library's invokeSuspend); it is null on the
 * template instance a lambda is created from.
 */
abstract class SuspendBase(val arity: Int, val completion: Continuation<*>?) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion!!.context

    /** Makes a fresh instance that runs with [continuation] as its completion. */
    open fun create(continuation: Continuation<Any?>, it: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation, Any?) has not been overridden")

    /** Runs the body with the raw result (a value or a failure); returns it or COROUTINE_SUSPENDED. */
    open fun resumeWith(result: Any?): Any? =
        throw UnsupportedOperationException("resumeWith(Any?) has not been overridden")

    /** A suspension inside the body ends here: the body goes on, then the completion gets its outcome. */
    final override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { LibraryInternals.createFailure(it) } ?: result.getOrNull()
        val outcome = try {
            val value = resumeWith(raw)
            if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        @Suppress("UNCHECKED_CAST")
        (completion as Continuation<Any?>).resumeWith(outcome)
    }
}

/** A [SuspendBase] of arity 2, for lambdas with one parameter or receiver. */
abstract class SuspendLambdaBase(completion: Continuation<*>?) : SuspendBase(2, completion)
