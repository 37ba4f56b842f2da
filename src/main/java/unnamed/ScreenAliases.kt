@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.focusRequester

// TvUiUtils.kt: renamed library names, joined to the real types; each extension below hands on to
// the real member.

// ---- Compose runtime: the Composer

typealias Composer = androidx.compose.runtime.Composer

// ---- Compose ui: Modifier, focus, drawing, pointer icons

typealias Modifier = androidx.compose.ui.Modifier

/** Whether every element satisfies [predicate], a Function1 of Modifier.Element to Boolean (all). */
@Suppress("UNCHECKED_CAST")
fun Modifier.i(predicate: Any): Boolean = all(predicate as (androidx.compose.ui.Modifier.Element) -> Boolean)

/** foldIn, with the operation first and the initial value second, as the file passes them. */
@Suppress("UNCHECKED_CAST")
fun Modifier.c(operation: Any, initial: Any?): Any? =
    foldIn(initial, operation as (Any?, androidx.compose.ui.Modifier.Element) -> Any?)

/** The block a drawBehind modifier runs. */
typealias ht0 = androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit

/** A modifier that attaches [requester] (the library's FocusRequesterElement). */
fun bq0(requester: androidx.compose.ui.focus.FocusRequester): Modifier = Modifier.focusRequester(requester)

/** A modifier that draws [onDraw] behind the content (the library's DrawBehindElement). */
fun fz(onDraw: ht0): Modifier = Modifier.drawBehind(onDraw)

/** A compose pointer icon (the library's AndroidPointerIconType, made from an android icon type). */
typealias i9 = androidx.compose.ui.input.pointer.PointerIcon

fun i9(type: Int): i9 = androidx.compose.ui.input.pointer.PointerIcon(type)

/** The state a scroll modifier moves. */
typealias x43 = androidx.compose.foundation.ScrollState
/** How a scroll modifier flings; null takes the default. */
typealias h02 = androidx.compose.foundation.gestures.FlingBehavior

// ---- Coroutine contexts

typealias i30 = kotlin.coroutines.CoroutineContext.Element
typealias j30 = kotlin.coroutines.CoroutineContext.Key<*>
typealias k30 = kotlin.coroutines.CoroutineContext
typealias ci0 = kotlin.coroutines.EmptyCoroutineContext

/** The empty context itself (EmptyCoroutineContext.INSTANCE). */
val kotlin.coroutines.EmptyCoroutineContext.n: kotlin.coroutines.EmptyCoroutineContext
    get() = this

/** fold, with the operation first and the initial value second, as the file passes them. */
@Suppress("UNCHECKED_CAST")
fun kotlin.coroutines.CoroutineContext.t(operation: Any, initial: Any?): Any? =
    fold(initial, operation as (Any?, kotlin.coroutines.CoroutineContext.Element) -> Any?)

// ---- emoji2 and core

/** The config that loads the emoji font through a font provider. */
typealias fr0 = androidx.emoji2.text.FontRequestEmojiCompatConfig
/** What a font provider is asked for. */
typealias dr0 = androidx.core.provider.FontRequest

/** A font request; the two trailing arguments the copy passes are always null and unused. */
@Suppress("UNUSED_PARAMETER")
fun dr0(
    authority: String,
    providerPackage: String,
    query: String,
    certificates: List<List<ByteArray>>,
    unused1: Any?,
    unused2: Any?,
): dr0 = androidx.core.provider.FontRequest(authority, providerPackage, query, certificates)

/** The emoji config whose metadata [loader] fetches through its font request. */
fun fr0(loader: er0): fr0 = androidx.emoji2.text.FontRequestEmojiCompatConfig(loader.context, loader.request)

// ---- Colors and fonts

typealias mw = androidx.compose.ui.graphics.colorspace.ColorSpaces
typealias jw = androidx.compose.ui.graphics.colorspace.ColorSpace

/** The sRGB color space. */
val androidx.compose.ui.graphics.colorspace.ColorSpaces.e: jw
    get() = Srgb

/** Whether the color space is sRGB. */
fun jw.c(): Boolean = isSrgb

/** The color space's id in ColorSpaces, -1 when it is not one of them. */
val jw.c: Int
    get() = TvLibraryBridge.colorSpaceId(this)

/** The smallest value of [component]. */
fun jw.b(component: Int): Float = getMinValue(component)

/** The largest value of [component]. */
fun jw.a(component: Int): Float = getMaxValue(component)

typealias wg2 = androidx.compose.ui.text.font.Font
typealias vr0 = androidx.compose.ui.text.font.FontVariation.Settings

/** No variation settings. */
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
fun vr0(): vr0 = androidx.compose.ui.text.font.FontVariation.Settings()

/** A font from a resource, with [weight] and [variationSettings] (the library's ResourceFont). */
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
fun wg2(resId: Int, weight: androidx.compose.ui.text.font.FontWeight, variationSettings: vr0): wg2 =
    androidx.compose.ui.text.font.Font(resId, weight, variationSettings = variationSettings)

// ---- Channels

typealias vo = kotlinx.coroutines.channels.BufferOverflow
typealias xo = kotlinx.coroutines.channels.Channel<Any?>

/** A channel buffering [capacity] elements that suspends senders when full (BufferedChannel). */
fun xo(capacity: Int): xo = TvLibraryBridge.bufferedChannel(capacity)

/** A channel of [capacity] slots that drops by [onBufferOverflow] instead of suspending (ConflatedBufferedChannel). */
fun l00(capacity: Int, onBufferOverflow: vo): xo = TvLibraryBridge.conflatedChannel(capacity, onBufferOverflow)

// ---- okio

typealias nc2 = okio.BufferedSource
typealias up = okio.ByteString

/** The buffer a buffered source fills. */
val okio.BufferedSource.o: okio.Buffer
    get() = buffer

/** The source a buffered source reads from. */
val okio.BufferedSource.n: okio.Source
    get() = TvLibraryBridge.upstreamOf(this)

/** Whether the buffered source was closed. */
val okio.BufferedSource.p: Boolean
    get() = TvLibraryBridge.isClosed(this)

/** The bytes of the string. */
val okio.ByteString.n: ByteArray
    get() = TvLibraryBridge.dataOf(this)

/** The number of bytes in the buffer. */
val okio.Buffer.o: Long
    get() = size

/** Whether the [byteCount] first bytes of [bytes] are at [offset] in the buffer. */
fun okio.Buffer.i(offset: Long, bytes: up, byteCount: Int): Boolean = rangeEquals(offset, bytes, 0, byteCount)

/** Reads up to [byteCount] bytes into [sink] (read, its arguments the other way round). */
fun okio.Source.l(byteCount: Long, sink: okio.Buffer): Long = read(sink, byteCount)

// ---- The project's file system (a copy of okio.FileSystem)

typealias in0 = FileSystemBase
typealias n22 = okio.Path

/** The children of a directory. */
@Suppress("UNCHECKED_CAST")
fun FileSystemBase.g(path: okio.Path): List<okio.Path> = list(path) as List<okio.Path>

/** What is known about [path]; it fails when nothing is there. */
fun FileSystemBase.h(path: okio.Path): okio.FileMetadata = metadataOrThrow(path)

/** Whether the path is a directory. */
val okio.FileMetadata.c: Boolean
    get() = isDirectory

fun FileSystemBase.b(path: okio.Path) = delete(path)

fun FileSystemBase.e(path: okio.Path): Boolean = exists(path)

/** A sink writing to [path]; with [mustCreate], [path] must not exist yet. */
fun FileSystemBase.o(path: okio.Path, mustCreate: Boolean): okio.Sink = sink(path, mustCreate)

// ---- Focus search beyond bounds (visitAncestorsOfDirection): modifier nodes

/** A modifier node. */
typealias gq1 = androidx.compose.ui.Modifier.Node
/** A focus target node. */
typealias kq0 = androidx.compose.ui.focus.FocusTargetModifierNode
/** A node that delegates to other nodes. */
typealias ba0 = androidx.compose.ui.node.DelegatingNode
/** The tail node of a layout node's chain. */
typealias k23 = androidx.compose.ui.Modifier.Node
/** A stack of modifier nodes. */
typealias it1 = androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node?>
/** A mutable reference. */
typealias r51 = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** A stack of nodes on [content] (MutableVector(content, 0)). */
fun it1(content: Array<gq1?>): it1 = TvLibraryBridge.vectorOf(content)

fun it1.b(node: gq1?): Boolean = add(node)

/** The node this delegatable node is. */
val androidx.compose.ui.node.DelegatableNode.n: gq1
    get() = node

val gq1.A: Boolean
    get() = isAttached

/** The node above in the chain. */
val gq1.r: gq1?
    get() = TvLibraryBridge.parentOf(this)

/** The node below in the chain. */
val gq1.s: gq1?
    get() = TvLibraryBridge.childOf(this)

/** The kinds of this node (NodeKind bits). */
val gq1.p: Int
    get() = TvLibraryBridge.kindSetOf(this)

/** The kinds of this node and of every node below it. */
val gq1.q: Int
    get() = TvLibraryBridge.aggregateChildKindSetOf(this)

/** The node this one delegates to first. */
val ba0.C: gq1?
    get() = TvLibraryBridge.delegateOf(this)

/** The beyond-bounds layout of the focus target's parent, if any. */
fun kq0.J0(): LazyBeyondBoundsLayout? = LazyBeyondBoundsLayout.of(TvLibraryBridge.beyondBoundsLayoutParentOf(this))

var r51.o: Any?
    get() = element
    set(value) {
        element = value
    }
