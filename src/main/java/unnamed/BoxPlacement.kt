package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Places a box's child by the box's alignment within the box's size. */
object BoxPlacement {
    @JvmStatic
    fun placeChild(context: PlacementContext, child: ChildPlaceable, measurable: ChildMeasurable, layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment) {
        val placeable = child.placeable
        val position = alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
        with(context.scope) { placeable.place(position) }
    }
}
