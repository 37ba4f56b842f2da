package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * A linear gradient brush: [colors] (boxed, see PackedColor) at [stops] (null: evenly spread) from [start] to
 * [end], both packed Offsets; an infinite coordinate stands for the far edge of the drawn size.
 */
open class LinearGradientBrush(val colors: List<PackedColor>, val stops: List<Float>?, val start: Long, val end: Long) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val from = Offset(start)
        val to = Offset(end)
        val startX = if (from.x == Float.POSITIVE_INFINITY) size.width else from.x
        val startY = if (from.y == Float.POSITIVE_INFINITY) size.height else from.y
        val endX = if (to.x == Float.POSITIVE_INFINITY) size.width else to.x
        val endY = if (to.y == Float.POSITIVE_INFINITY) size.height else to.y
        return LinearGradientShader(
            Offset(startX, startY), Offset(endX, endY), colors.map { Color(it.value.toULong()) }, stops, TileMode.Clamp,
        )
    }

    override fun equals(other: Any?): Boolean =
        other is LinearGradientBrush && other.colors == colors && other.stops == stops && other.start == start && other.end == end

    override fun hashCode(): Int = ((colors.hashCode() * 31 + stops.hashCode()) * 31 + start.hashCode()) * 31 + end.hashCode()
}
