package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// ---- ResumeContinuation.kt, StateProducerJob.kt, CacheReleaseCoroutine.kt, EmitLoopSuspendLambda.kt,
// ---- PlaybackSuspendLambda.kt (and SuspendBase for PlayerPollingLoop.kt)

/** Waits for the next pointer event on [pass]. */
suspend fun androidx.compose.ui.input.pointer.PointerInputScope.awaitEvent(pass: androidx.compose.ui.input.pointer.PointerEventPass) =
    awaitPointerEventScope { awaitPointerEvent(pass) }

/** The set's metadata: one control byte a slot, below 0x80 for a full slot. */
val androidx.collection.MutableScatterSet<Any?>.metadata: LongArray
    get() = LibraryInternals.metadata(this)

val androidx.collection.MutableScatterSet<Any?>.elements: Array<Any?>
    get() = LibraryInternals.elements(this)

/** Collects the flow with an explicit continuation; returns COROUTINE_SUSPENDED or the result. */
fun <T> kotlinx.coroutines.flow.Flow<T>.collect(
    collector: kotlinx.coroutines.flow.FlowCollector<T>,
    continuation: kotlin.coroutines.Continuation<Any?>,
): Any? = (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

// ---- end of ResumeContinuation.kt ... PlaybackSuspendLambda.kt
