package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

// The border pieces of the TV button style (tv-material ButtonDefaults.border / Border), written on
// foundation's BorderStroke.

/** A solid colour fill (SolidColor) of a packed colour. */
class SolidFill(@JvmField val color: Long) {
    @JvmField
    val brush = SolidColor(Color(color.toULong()))
}

/** A border stroke [width] dp wide painted with [fill] (BorderStroke). */
class StrokeSpec(@JvmField val width: Float, @JvmField val fill: SolidFill) {
    @JvmField
    val stroke = BorderStroke(width.dp, fill.brush)
}

/** A border: [stroke] around [shape], drawn at the edge (inset 0 dp; bit 2 of mask: no inset given). */
class FocusBorder(@JvmField val stroke: StrokeSpec?, @JvmField val shape: Shape, mask: Int)

/** A button's border in each state; the pressed one follows the focused one. */
class ButtonBorder(
    @JvmField val border: FocusBorder?,
    @JvmField val focusedBorder: FocusBorder?,
    @JvmField val pressedBorder: FocusBorder?,
    @JvmField val disabledBorder: FocusBorder?,
    @JvmField val focusedDisabledBorder: FocusBorder?,
)

/** The button styles. */
object ButtonStyles {
    /** The buttons' shape: corners rounded by 12 dp. */
    @JvmField
    val DEFAULT_SHAPE = RoundedShape(12f)

    /**
     * The borders of a button: [focusedBorder] while focused (and pressed); none otherwise. In
     * [mask] a set bit means that parameter was not given (1 border, 4 pressedBorder).
     */
    @JvmStatic
    fun border(focusedBorder: FocusBorder, composer: androidx.compose.runtime.Composer, mask: Int): ButtonBorder =
        ButtonBorder(null, focusedBorder, focusedBorder, null, null)
}
