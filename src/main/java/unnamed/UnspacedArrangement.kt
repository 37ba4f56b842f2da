package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * An arrangement of a Row's or a Column's children without spacing (Layouts.ROW_START = Start,
 * Layouts.COLUMN_TOP = Top), handing on to the real Arrangement ([horizontal] for rows, [vertical]
 * for columns).
 */
class UnspacedArrangement(
    private val horizontal: Arrangement.Horizontal?,
    private val vertical: Arrangement.Vertical?,
) : Arrangement.HorizontalOrVertical {
    override val spacing: Dp = 0.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        with(horizontal!!) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        with(vertical!!) { arrange(totalSize, sizes, outPositions) }
    }

    override fun equals(other: Any?): Boolean = other is UnspacedArrangement && other.horizontal === horizontal && other.vertical === vertical

    override fun hashCode(): Int = System.identityHashCode(horizontal) * 31 + System.identityHashCode(vertical)
}
