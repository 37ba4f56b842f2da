package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DelegatingNode
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import okio.BufferedSource
import okio.Path
import okio.Source

// TvUiUtils.kt's library copies: the library members Kotlin cannot reach directly (internal in
// their library), and the call forms the copies make, each handing on to the real member.

// ---- Compose ui: Modifier, focus, drawing

/** Whether every element satisfies [predicate], a Function1 of Modifier.Element to Boolean (all). */
@Suppress("UNCHECKED_CAST")
fun Modifier.allElements(predicate: Any): Boolean = all(predicate as (androidx.compose.ui.Modifier.Element) -> Boolean)

/** foldIn, with the operation first and the initial value second, as the file passes them. */
@Suppress("UNCHECKED_CAST")
fun Modifier.foldInWith(operation: Any, initial: Any?): Any? =
    foldIn(initial, operation as (Any?, androidx.compose.ui.Modifier.Element) -> Any?)

/** A modifier that attaches [requester] (the library's FocusRequesterElement). */
fun focusRequesterElement(requester: FocusRequester): Modifier = Modifier.focusRequester(requester)

/** A modifier that draws [onDraw] behind the content (the library's DrawBehindElement). */
fun drawBehindElement(onDraw: DrawScope.() -> Unit): Modifier = Modifier.drawBehind(onDraw)

// ---- Colors

/** The color space's id in ColorSpaces, -1 when it is not one of them. */
val ColorSpace.colorSpaceId: Int
    get() = TvLibraryBridge.colorSpaceId(this)

// ---- Channels

/** A channel buffering [capacity] elements that suspends senders when full (BufferedChannel). */
fun bufferedChannel(capacity: Int): Channel<Any?> = TvLibraryBridge.bufferedChannel(capacity)

/** A channel of [capacity] slots that drops by [onBufferOverflow] instead of suspending (ConflatedBufferedChannel). */
fun conflatedChannel(capacity: Int, onBufferOverflow: BufferOverflow): Channel<Any?> =
    TvLibraryBridge.conflatedChannel(capacity, onBufferOverflow)

// ---- okio

/** The source a buffered source reads from. */
val BufferedSource.upstream: Source
    get() = TvLibraryBridge.upstreamOf(this)

/** Whether the buffered source was closed. */
val BufferedSource.closed: Boolean
    get() = TvLibraryBridge.isClosed(this)

// ---- The project's file system (a copy of okio.FileSystem)

/** The children of a directory. */
@Suppress("UNCHECKED_CAST")
fun FileSystemBase.children(path: Path): List<Path> = list(path) as List<Path>

// ---- Focus search beyond bounds (visitAncestorsOfDirection): modifier nodes

/** A stack of nodes on [content] (MutableVector(content, 0)). */
fun nodeVectorOf(content: Array<Node?>): MutableVector<Node?> = TvLibraryBridge.vectorOf(content)

/** The node above in the chain. */
val Node.parentNode: Node?
    get() = TvLibraryBridge.parentOf(this)

/** The node below in the chain. */
val Node.childNode: Node?
    get() = TvLibraryBridge.childOf(this)

/** The kinds of this node (NodeKind bits). */
val Node.nodeKinds: Int
    get() = TvLibraryBridge.kindSetOf(this)

/** The kinds of this node and of every node below it. */
val Node.childNodeKinds: Int
    get() = TvLibraryBridge.aggregateChildKindSetOf(this)

/** The node this one delegates to first. */
val DelegatingNode.firstDelegate: Node?
    get() = TvLibraryBridge.delegateOf(this)

/** The beyond-bounds layout of the focus target's parent, if any. */
fun FocusTargetModifierNode.beyondBoundsLayoutParent(): LazyBeyondBoundsLayout? =
    LazyBeyondBoundsLayout.of(TvLibraryBridge.beyondBoundsLayoutParentOf(this))
