package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.RealBufferedSource;
import okio.Source;

/**
 * Library members that Kotlin code cannot reach (Kotlin-internal, but public in the bytecode),
 * handed on for the library copies in TvUiUtils.kt.
 */
public final class TvLibraryBridge {
    private TvLibraryBridge() {
    }

    /** The id of a color space in ColorSpaces (ColorSpace.id; -1 for one that is not listed there). */
    public static int colorSpaceId(ColorSpace space) {
        return space.getId$ui_graphics();
    }

    /** The channel's default buffer size (Channel.CHANNEL_DEFAULT_CAPACITY, 64 unless the system property says otherwise). */
    public static int channelDefaultCapacity() {
        return Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
    }

    /** A channel that buffers up to capacity elements and suspends senders when full (BufferedChannel). */
    public static <E> Channel<E> bufferedChannel(int capacity) {
        return new BufferedChannel<>(capacity, null);
    }

    /** A channel of capacity slots that drops elements by onBufferOverflow instead of suspending (ConflatedBufferedChannel). */
    public static <E> Channel<E> conflatedChannel(int capacity, BufferOverflow onBufferOverflow) {
        return new ConflatedBufferedChannel<>(capacity, onBufferOverflow, null);
    }

    /** Where a buffered source reads from. A Buffer has nothing behind it: an empty source stands there. */
    public static Source upstreamOf(BufferedSource source) {
        if (source instanceof RealBufferedSource) {
            return ((RealBufferedSource) source).source;
        }
        return new Buffer();
    }

    /** Whether the buffered source was closed. */
    public static boolean isClosed(BufferedSource source) {
        if (source instanceof RealBufferedSource) {
            return ((RealBufferedSource) source).closed;
        }
        return !source.isOpen();
    }

    /** The bytes of a ByteString, without a copy. */
    public static byte[] dataOf(ByteString bytes) {
        return bytes.getData$okio();
    }

    // ---- Modifier nodes (for visitAncestorsOfDirection)

    /** A stack of nodes on content (MutableVector(content, 0)). */
    public static <T> androidx.compose.runtime.collection.MutableVector<T> vectorOf(T[] content) {
        return new androidx.compose.runtime.collection.MutableVector<>(content, 0);
    }

    /** The node above in its chain. */
    public static androidx.compose.ui.Modifier.Node parentOf(androidx.compose.ui.Modifier.Node node) {
        return node.getParent$ui();
    }

    /** The node below in its chain. */
    public static androidx.compose.ui.Modifier.Node childOf(androidx.compose.ui.Modifier.Node node) {
        return node.getChild$ui();
    }

    /** The node's own kinds (NodeKind bits). */
    public static int kindSetOf(androidx.compose.ui.Modifier.Node node) {
        return node.getKindSet$ui();
    }

    /** The kinds of the node and of every node below it. */
    public static int aggregateChildKindSetOf(androidx.compose.ui.Modifier.Node node) {
        return node.getAggregateChildKindSet$ui();
    }

    /** The first node a delegating node delegates to. */
    public static androidx.compose.ui.Modifier.Node delegateOf(androidx.compose.ui.node.DelegatingNode node) {
        return node.getDelegate$ui();
    }

    /** The beyond-bounds layout of a focus target's parent, or null (also for a target that is not the library's). */
    public static androidx.compose.ui.layout.BeyondBoundsLayout beyondBoundsLayoutParentOf(
            androidx.compose.ui.focus.FocusTargetModifierNode node) {
        return node instanceof androidx.compose.ui.focus.FocusTargetNode
                ? ((androidx.compose.ui.focus.FocusTargetNode) node).getBeyondBoundsLayoutParent() : null;
    }

    /** The layout node a modifier node belongs to (requireLayoutNode). */
    public static LayoutNodeRef layoutNodeOf(androidx.compose.ui.node.DelegatableNode node) {
        return new LayoutNodeRef(androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(node));
    }

    /** The layout node of a lazy layout's beyond-bounds layout. */
    public static LayoutNodeRef layoutNodeOf(LazyBeyondBoundsLayout layout) {
        return layoutNodeOf(layout.node);
    }

    /** Takes the last node off a stack; null when the stack is null or empty. */
    public static androidx.compose.ui.Modifier.Node popOrNull(androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node> stack) {
        return stack == null || stack.getSize() == 0 ? null : stack.removeAt(stack.getSize() - 1);
    }

    /** okio's range check: fails unless offset and byteCount are not negative and fit in size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
