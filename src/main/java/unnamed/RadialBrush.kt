package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A radial gradient brush (the intro's central glow): colour stops (BoxedColor boxes) from the
 * packed [center] out to [radius] px. It draws as Compose's own radial gradient.
 */
class RadialBrush(colors: List<*>, center: Long, radius: Float) : ShaderBrush() {
    private val gradient: ShaderBrush =
        Brush.radialGradient(BoxedColor.colors(colors), LinearBrush.unpackOffset(center), radius) as ShaderBrush

    override val intrinsicSize: Size get() = gradient.intrinsicSize

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override fun equals(other: Any?): Boolean = other is RadialBrush && other.gradient == gradient

    override fun hashCode(): Int = gradient.hashCode()
}
