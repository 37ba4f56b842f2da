package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/** A corner size in percent of the shape's shorter side (50 makes a pill of a rounded rectangle). */
class PercentCorner(private val percent: Float) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float = shapeSize.minDimension * (percent / 100f)

    override fun equals(other: Any?): Boolean = other is PercentCorner && other.percent == percent

    override fun hashCode(): Int = percent.hashCode()
}
