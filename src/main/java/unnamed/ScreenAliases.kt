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

// `Modifier.e` (then) is in TvScreenHolders.kt (T2).

/** Whether every element satisfies [predicate], a Function1 of Modifier.Element to Boolean (all). */
@Suppress("UNCHECKED_CAST")
fun Modifier.i(predicate: Any): Boolean = all(predicate as (androidx.compose.ui.Modifier.Element) -> Boolean)

/** foldIn, with the operation first and the initial value second, as the file passes them. */
@Suppress("UNCHECKED_CAST")
fun Modifier.c(operation: Any, initial: Any?): Any? =
    foldIn(initial, operation as (Any?, androidx.compose.ui.Modifier.Element) -> Any?)

/** The lead's decision: aq0 is the real FocusRequester (LanguageScreens.java imports it). */
typealias aq0 = androidx.compose.ui.focus.FocusRequester
/** The lead's decision: ht1 is the real MutableState and tx2 the real State. */
typealias ht1 = androidx.compose.runtime.MutableState<Any?>
typealias tx2 = androidx.compose.runtime.State<Any?>

/** The block a drawBehind modifier runs. */
typealias ht0 = androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit

/** A modifier that attaches [requester] (the library's FocusRequesterElement). */
fun bq0(requester: aq0): Modifier = Modifier.focusRequester(requester)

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
/** The API 28 way of reading a package's signing certificates. */
typealias t60 = androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28
/** What a font provider is asked for. */
typealias dr0 = androidx.core.provider.FontRequest

/** The helper for API 28 and above; the byte is the kind it had in a merged class. */
@Suppress("UNUSED_PARAMETER")
fun t60(kind: Byte): t60 = androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()

/** The package's signing certificates (getSigningSignatures). */
fun androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper.q(
    packageManager: android.content.pm.PackageManager,
    packageName: String,
): Array<android.content.pm.Signature> = getSigningSignatures(packageManager, packageName)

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

// ---- Shared names decided with L and T2 (see NAMES.md)

/** The modifier object, `eq1.b` being the empty modifier (Modifier.Companion). */
typealias eq1 = androidx.compose.ui.Modifier.Companion

val androidx.compose.ui.Modifier.Companion.b: androidx.compose.ui.Modifier.Companion
    get() = this

/** A composable lambda (ComposableLambda); `h(a, composer, changed)` invokes its one-parameter form. */
typealias hy = androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda made once, outside composition, for [block] (composableLambdaInstance). */
fun hy(key: Int, tracked: Boolean, block: Any): hy =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

fun hy.h(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)

/**
 * A two-argument function: the ComposeUiNode setters the screen half holds (`val x: a73 = LayoutValues.SET_MEASURE_POLICY`),
 * and the lambda group `a73(kind)` the file's static fields and context folding make.
 */
typealias a73 = Function2<Any?, Any?, Any?>

/** The lambda of [kind] in the a73 group (TvLambdaGroup). */
fun a73(kind: Byte): a73 = TvLambdaGroup(kind)

/**
 * One name for three types in the file (an R8-merged class): the composer's empty-slot marker,
 * the row and column arrangements, and emoji2's signature reader. Only Any holds all three.
 */
typealias me = Any

/** The emoji2 signature reader below API 28 (DefaultEmojiCompatConfigHelper); the byte is its kind in the merged class. */
@Suppress("UNUSED_PARAMETER")
fun me(kind: Byte): me = androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()

/** The package's signing certificates, read by the emoji2 signature reader this `me` is. */
fun me.q(packageManager: android.content.pm.PackageManager, packageName: String): Array<android.content.pm.Signature> =
    (this as androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper)
        .getSigningSignatures(packageManager, packageName)

/** Applies the one-argument function (invoke). */
fun ss0.a(value: Any?): Any? = invoke(value)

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
