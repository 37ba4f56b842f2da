package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A rectangle with rounded corners (the real RoundedCornerShape): each corner's size as given
 * (top start, top end, bottom end, bottom start), or all four rounded by a radius in dp.
 */
open class RoundedShape private constructor(private val shape: RoundedCornerShape) : Shape by shape {
    constructor(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
        this(RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart))

    constructor(radius: Float) : this(RoundedCornerShape(radius.dp))

    override fun equals(other: Any?): Boolean = other is RoundedShape && other.shape == shape
    override fun hashCode(): Int = shape.hashCode()
}
