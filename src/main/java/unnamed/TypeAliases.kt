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

/** A suspend lambda of one parameter, called with its continuation as the second argument. */
typealias SuspendAction = (Any?, Any?) -> Any?
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias ObjectHolder = kotlin.jvm.internal.Ref.ObjectRef<kotlinx.coroutines.Job?>
typealias ValueHolder = androidx.compose.runtime.MutableState<Any?>
typealias InputScope = androidx.compose.ui.input.pointer.PointerInputScope
typealias PressHandler = suspend androidx.compose.foundation.gestures.PressGestureScope.(androidx.compose.ui.geometry.Offset) -> Unit
typealias PositionSink = (androidx.compose.ui.geometry.Offset) -> Unit
typealias GestureContext = (androidx.compose.ui.geometry.Offset) -> Unit
typealias GestureConfig = () -> Boolean
typealias GestureCallback = () -> Unit
typealias GestureListener = () -> Unit
typealias GestureAction = (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit
typealias HashSetCore = androidx.collection.MutableScatterSet<Any?>
typealias PageGroup = MutableSet<Any?>
typealias AtomicCounter = java.util.concurrent.atomic.AtomicInteger

/** Sets a state's value (the Java-style setter of MutableState). */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

/** Waits for the next pointer event on [pass]. */
suspend fun InputScope.awaitEvent(pass: androidx.compose.ui.input.pointer.PointerEventPass) =
    awaitPointerEventScope { awaitPointerEvent(pass) }

/** A position handed to a [PositionSink] (a boxed Offset). */
fun PositionValue(position: androidx.compose.ui.geometry.Offset) = position

fun PositionSink.accept(position: androidx.compose.ui.geometry.Offset) = invoke(position)

/** The set view of a scatter set (the library's wrapIntoSet). */
fun PageGroup(set: HashSetCore): PageGroup = set.asMutableSet()

/** The control words of the set's slots: one byte a slot, below 0x80 for a full slot. */
val HashSetCore.control: LongArray
    get() = LibraryInternals.metadata(this)

val HashSetCore.elements: Array<Any?>
    get() = LibraryInternals.elements(this)

/** Collects the flow with an explicit continuation; returns COROUTINE_SUSPENDED or the result. */
fun <T> kotlinx.coroutines.flow.Flow<T>.collect(
    collector: kotlinx.coroutines.flow.FlowCollector<T>,
    continuation: kotlin.coroutines.Continuation<Any?>,
): Any? = (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

// ---- end of ResumeContinuation.kt ... PlaybackSuspendLambda.kt
