/*
 * Places row or column children a fixed dp gap apart, then shifts the whole group by an alignment
 * offset. Both arrange overloads go through place, the one without a direction as left-to-right;
 * equality compares space, mirroring and the alignment lambda.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy([space] dp): children [space] dp apart; the group is placed in the remaining
 * room by [alignment] (size left over, layout direction -> offset), at the start when null, and
 * mirrored for right-to-left layouts when [rtlMirror] is set (horizontally).
 */
class SpacedArrangement(
    private val space: Float,
    private val rtlMirror: Boolean,
    private val alignment: ((Int, LayoutDirection) -> Int)?,
) : Arrangement.HorizontalOrVertical {
    override val spacing: Dp = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        place(this, totalSize, sizes, layoutDirection, outPositions)
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        place(this, totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }

    /**
     * Puts each child after the previous one plus the gap, walking from the last child when
     * mirrored. For example, totalSize 100, sizes [30, 30] and a 10 px gap give positions 0 and
     * 40, with 30 px left free.
     */
    private fun place(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        val gap = with(density) { space.dp.roundToPx() }
        val mirrored = rtlMirror && layoutDirection == LayoutDirection.Rtl
        var occupied = 0
        var lastGap = 0
        for (index in sizes.indices) {
            val at = if (mirrored) sizes.size - 1 - index else index
            // minOf keeps each child ending inside totalSize and shrinks the following gap to the
            // room left; with totalSize 50, the second child above lands at 20.
            outPositions[at] = minOf(occupied, totalSize - sizes[at])
            lastGap = minOf(gap, totalSize - outPositions[at] - sizes[at])
            occupied = outPositions[at] + sizes[at] + lastGap
        }
        // The gap after the last child is not occupied room, so it is taken back before the free
        // room is measured.
        occupied -= lastGap
        val offset = alignment?.invoke(totalSize - occupied, layoutDirection) ?: 0
        if (offset != 0) {
            for (index in outPositions.indices) outPositions[index] += offset
        }
    }

    override fun equals(other: Any?): Boolean =
        other is SpacedArrangement && other.space == space && other.rtlMirror == rtlMirror && other.alignment == alignment

    override fun hashCode(): Int = (space.hashCode() * 31 + rtlMirror.hashCode()) * 31 + alignment.hashCode()

    override fun toString(): String = "Arrangement#spacedAligned($space.dp)"
}
