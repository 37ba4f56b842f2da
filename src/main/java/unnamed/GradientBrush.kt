package unnamed

/**
 * The poster card's progress fill: a linear gradient over its colour stops, the same brush as
 * LinearBrush under the name the card's code uses.
 */
class GradientBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : LinearBrush(colors, stops, start, end)
