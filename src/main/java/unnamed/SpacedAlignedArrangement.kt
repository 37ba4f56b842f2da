package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * A row or column arrangement that puts [space] dp between the children (Arrangement.spacedBy).
 * With [rtlMirror] a row runs from the right in a right-to-left layout. When the children take less
 * than the room, [alignment] (free room, direction -> offset) places the block; null leaves it at the start.
 */
class SpacedAlignedArrangement(
    private val space: Float,
    private val rtlMirror: Boolean,
    private val alignment: ((Int, LayoutDirection) -> Int)?,
) : Arrangement.HorizontalOrVertical {
    /** With the placement lambda group [alignment] (SpacedPlacement kind 2), which implements the raw Function2. */
    constructor(space: Float, rtlMirror: Boolean, alignment: SpacedPlacement) :
        this(space, rtlMirror, { size: Int, direction: LayoutDirection -> alignment.invoke(size, direction) as Int })

    override val spacing: Dp
        get() = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        val spacePx = space.dp.roundToPx()
        var occupied = 0
        var lastSpace = 0
        val reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl
        val order = if (reversed) sizes.indices.reversed() else sizes.indices
        for (index in order) {
            val size = sizes[index]
            outPositions[index] = minOf(occupied, totalSize - size)
            lastSpace = minOf(spacePx, totalSize - outPositions[index] - size)
            occupied = outPositions[index] + size + lastSpace
        }
        occupied -= lastSpace
        val align = alignment
        if (align != null && occupied < totalSize) {
            val groupPosition = align(totalSize - occupied, layoutDirection)
            for (index in outPositions.indices) outPositions[index] += groupPosition
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)

    override fun toString() = "Arrangement#spacedAligned(${space}dp)"
}
