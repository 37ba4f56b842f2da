package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A linear gradient brush as the screens build it: colour stops (BoxedColor boxes), optional stop
 * positions, and start and end as packed Offsets; an end of Offset.Infinite runs to the full size.
 * It draws as Compose's own linear gradient.
 */
open class LinearBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val gradient: ShaderBrush = BoxedColor.colors(colors).let { c ->
        val from = unpackOffset(start)
        val to = unpackOffset(end)
        (if (stops == null) Brush.linearGradient(c, from, to)
        else Brush.linearGradient(*stops.zip(c).toTypedArray(), start = from, end = to)) as ShaderBrush
    }

    override val intrinsicSize: Size get() = gradient.intrinsicSize

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override fun equals(other: Any?): Boolean = other is LinearBrush && other.gradient == gradient

    override fun hashCode(): Int = gradient.hashCode()

    companion object {
        /** An Offset from its packed long: x in the high 32 bits, y in the low 32 bits. */
        @JvmStatic
        fun unpackOffset(packed: Long): Offset =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
