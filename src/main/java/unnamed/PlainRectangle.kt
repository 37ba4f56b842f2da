package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A shared shape (kind 2): the plain rectangle (RectangleShape), the default of background(). */
class PlainRectangle(@JvmField val kind: Byte) : Shape by RectangleShape
