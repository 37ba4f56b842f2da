package unnamed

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
