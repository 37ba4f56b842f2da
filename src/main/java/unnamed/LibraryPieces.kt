@file:JvmName("LibraryPieces")

// Kotlin parts of the library-copy files (PageColors, OffsetModifierElement, DeferredLoader):
// the members they use that Java can't reach (inline-class arguments, LayoutModifierNode.measure,
// suspend members of Kotlin interfaces).
package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import androidx.compose.ui.relocation.bringIntoView
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// PageColors

/** Text selection colours from packed colour values (handle, background). */
fun selectionColors(handleColor: Long, backgroundColor: Long): TextSelectionColors =
    TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))

/** The packed colour with its alpha replaced. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

// OffsetModifierElement

/** Dp comparisons and text for Java callers. */
object FloatUtils {
    @JvmStatic fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic fun format(value: Float): String = Dp(value).toString()
}

/** Places its content x dp to the side (mirrored in RTL when rtlAware), y 0 (foundation's OffsetNode). */
class OffsetNode : Modifier.Node(), LayoutModifierNode {
    @JvmField var x: Float = 0f
    @JvmField var rtlAware: Boolean = true

    // A new offset takes effect through the element's update, which asks for the remeasure.
    override val shouldAutoInvalidate: Boolean get() = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            if (rtlAware) placeable.placeRelative(x.dp.roundToPx(), 0) else placeable.place(x.dp.roundToPx(), 0)
        }
    }
}

// DeferredLoader: a copy of foundation's BringIntoViewResponderNode

/**
 * The body DeferredLoader runs in coroutineScope: the responder brings the child's
 * rectangle into view, and the rectangle it gives for its parent goes on to the next responder up.
 */
class BringIntoViewBody(
    @JvmField val node: DeferredLoader,
    @JvmField val childCoordinates: Coordinates,
    @JvmField val boundsProvider: RectSupplier,
    @JvmField val parentRect: () -> Rect?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch {
            node.responder.bringChildIntoView { DeferredLoader.localRectOf(node, childCoordinates, boundsProvider)?.rect }
        }
        scope.launch { node.bringIntoView(parentRect) }
        return Unit
    }
}

/** A bring-into-view node whose request is bringChildIntoView. */
interface BoundsResponder : BringIntoViewModifierNode {
    fun bringChildIntoView(childCoordinates: Coordinates, boundsProvider: RectSupplier, continuation: Continuation<Any?>): Any?

    override suspend fun bringIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            bringChildIntoView(Coordinates(childCoordinates), RectSupplier { boundsProvider()?.let(::RectValue) }, continuation)
        }
    }
}

/** A node told when it is placed and remeasured (onRemeasured here with the packed size). */
interface PlacementObserver : LayoutAwareModifierNode {
    fun onRemeasured(packedSize: Long)

    override fun onRemeasured(size: IntSize) = onRemeasured((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))
}

/** Gives a RectValue, or null. */
fun interface RectSupplier {
    fun get(): Any?
}

/** A layout's coordinates: whether it is attached, and other layouts' bounds in it. */
class Coordinates(@JvmField val coordinates: LayoutCoordinates) {
    fun isAttached(): Boolean = coordinates.isAttached

    fun localBoundingBoxOf(other: Coordinates, clipBounds: Boolean): RectValue =
        RectValue(coordinates.localBoundingBoxOf(other.coordinates, clipBounds))
}

/** A rectangle, with its top-left offset and a translated copy for Java callers. */
data class RectValue(@JvmField val rect: Rect) {
    fun topLeft(): Any = rect.topLeft

    fun translate(offset: Any): RectValue = RectValue(rect.translate(offset as Offset))
}

object NodeSupport {
    @JvmStatic fun requireLayoutCoordinates(node: DelegatableNode): Coordinates = Coordinates(node.requireLayoutCoordinates())
}

/** The parent's rectangle for a DeferredLoader request (kind 1): the child's, as the responder maps it. */
class ParentRectProvider(
    @JvmField val node: DeferredLoader,
    @JvmField val childCoordinates: Coordinates,
    @JvmField val boundsProvider: RectSupplier,
    @JvmField val kind: Byte,
) : () -> Rect? {
    override fun invoke(): Rect? =
        DeferredLoader.localRectOf(node, childCoordinates, boundsProvider)?.let { node.responder.calculateRectForParent(it.rect) }
}
