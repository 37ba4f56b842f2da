package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A shape the player's code holds by name; it draws as [shape]. */
open class ShapeValue(@JvmField val shape: Shape) : Shape by shape {
    companion object {
        /** The rectangle (RectangleShape). */
        @JvmField
        val RECTANGLE = ShapeValue(RectangleShape)
    }
}
