@file:JvmName("UiValues")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Non-composable wrappers of the library members whose JVM names Java cannot call (they take or
// give Dp, Color, TextUnit, Offset or Size, which are inline classes). Colours, offsets and sizes
// travel as their packed Long values, dp as Float.

/** A colour's packed value as the Color it stands for. */
fun toColor(packed: Long): Color = Color(packed.toULong())

/** The alpha of a packed colour. */
fun alphaOf(color: Long): Float = toColor(color).alpha

/** A packed TextUnit (as TextUnitKt.getSp gives it) back as a TextUnit: sp, em or unspecified. */
fun toTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** Modifier.height in dp. */
fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

/** Modifier.width in dp. */
fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)

/** Modifier.padding with a horizontal and a vertical padding in dp. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** A shape with all four corners rounded by [radius] dp. */
fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

/** A border of [width] dp in a solid colour. */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, toColor(color))

/** The size of what the draw context draws into, packed. */
fun drawSize(context: DrawContext): Long = context.size.packedValue

/** Sets the size of what the draw context draws into. */
fun setDrawSize(context: DrawContext, size: Long) {
    context.size = Size(size)
}

/** Rotates the drawing by [degrees] around the packed [pivot]. */
fun rotate(transform: DrawTransform, degrees: Float, pivot: Long) = transform.rotate(degrees, Offset(pivot))

/** Draws a line with a brush between packed offsets; cap 0 butt, 1 round, 2 square. */
fun drawLine(scope: DrawScope, brush: Brush, start: Long, end: Long, width: Float, cap: Int, alpha: Float) =
    scope.drawLine(brush, Offset(start), Offset(end), width, capOf(cap), alpha = alpha)

/** Draws a line in a solid colour between packed offsets; cap 0 butt, 1 round, 2 square. */
fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, width: Float, cap: Int) =
    scope.drawLine(toColor(color), Offset(start), Offset(end), width, capOf(cap))

private fun capOf(cap: Int): StrokeCap = when (cap) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/** A brush of one solid colour (SolidColor), e.g. a vector path's fill. */
fun solidColor(color: Long): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.SolidColor(toColor(color))

/** Modifier.background in a solid packed colour, clipped to [shape]. */
fun background(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.background(toColor(color), shape)

/** Modifier.size in dp. */
fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)

/** Modifier.padding with start, top, end and bottom paddings in dp. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

/** Draws a rectangle filled with a solid colour at (left, top) with the given size, all in px. */
fun drawRect(scope: DrawScope, color: Long, left: Float, top: Float, width: Float, height: Float) =
    scope.drawRect(toColor(color), Offset(left, top), Size(width, height))

/** A packed colour converted to [colorSpace], packed (Color.convert). */
fun convertColor(color: Long, colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Long =
    androidx.compose.ui.graphics.Color(color.toULong()).convert(colorSpace).value.toLong()

/** Modifier.offset(x = dp.dp): moves the element right by [dp] (left in RTL) (P). */
fun offsetX(modifier: Modifier, dp: Float): Modifier = modifier.offset(x = dp.dp)

/** Moves the focus to the requester's element; false when none holds it (FocusRequester.requestFocus). */
fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester): Boolean =
    try {
        requester.requestFocus()
    } catch (notAttached: IllegalStateException) {
        false
    }
