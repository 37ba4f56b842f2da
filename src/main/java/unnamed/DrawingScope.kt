package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The intro canvas' DrawScope (DispatchLambda kind 18) with the packed-value helpers its drawing
 * calls from Java; everything else is the real scope's, so it can be handed on as a DrawScope.
 */
class DrawingScope(private val scope: DrawScope) : DrawScope by scope {
    /** The canvas size packed: width's float bits high, height's low. */
    fun size(): Long {
        val s = scope.size
        return (s.width.toRawBits().toLong() shl 32) or (s.height.toRawBits().toLong() and 0xffffffffL)
    }

    /** [dp] in pixels at this scope's density. */
    fun toPx(dp: Float): Float = dp * scope.density

    /** A circle of [radius] px around the packed [center], filled with [brush]. */
    fun drawGradientCircle(brush: Brush, radius: Float, center: Long) =
        scope.drawCircle(brush, radius, offsetOf(center))

    /** A circle of [radius] px around the packed [center] in the packed [color]. */
    fun drawCircle(radius: Float, color: Long, center: Long) =
        scope.drawCircle(Color(color.toULong()), radius, offsetOf(center))

    private fun offsetOf(packed: Long) =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
