package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// CableApi.kt: renamed library types, pointed at the real ones.
/** Kind 29 of CableApi is the back-to-back arrangement (its toString says "AbsoluteArrangement#Left"). */
typealias Arrangement = CableApi
typealias MutationPolicy = androidx.compose.runtime.SnapshotMutationPolicy<Any?>
typealias SocketAdapter = okhttp3.internal.platform.android.SocketAdapter
typealias WindowMetricsInfo = androidx.window.layout.WindowMetrics
/** The window library's Bounds is internal; it holds a copy of the rect, as Rect(Rect) does. */
typealias WindowBounds = android.graphics.Rect
typealias DensityScope = androidx.compose.ui.unit.Density
typealias LayoutDirectionKind = androidx.compose.ui.unit.LayoutDirection
typealias AppLocaleList = androidx.compose.ui.text.intl.LocaleList
typealias AppLocale = androidx.compose.ui.text.intl.Locale
typealias UiComposer = androidx.compose.runtime.Composer
typealias DrawBlock = androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit
typealias ResultPair = Pair<*, *>
typealias MediaSourceFactory = androidx.media3.exoplayer.source.DefaultMediaSourceFactory

/** `Arrangement.fail(msg)`: fails the portal call with the message. */
fun CableApi.Companion.fail(message: String): Nothing = throw IllegalStateException(message)

/** The files pass (flags, parametersChanged); the runtime takes them the other way round. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun UiComposer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, flags)

/** `scope.block = X` sets the block that recomposes the scope. It can be set, not read. */
var androidx.compose.runtime.ScopeUpdateScope.block: (UiComposer, Int) -> Unit
    get() = throw UnsupportedOperationException("the update block can only be set")
    set(value) = updateScope(value)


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
