package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A packed Compose colour boxed as one stop of a gradient's colour list (`new BoxedColor(long)`),
 * with the colour constants and the alpha mixing the screens' drawing code calls. Colours are the
 * packed `Color.value` longs the files pass around. Open so that other boxed-colour names can be
 * one with it.
 */
open class BoxedColor(@JvmField val value: Long) {
    /** The real Compose colour of this stop. */
    fun toColor(): Color = Color(value.toULong())

    companion object {
        /** White, the default text and line colour. */
        @JvmField val WHITE: Long = Color.White.value.toLong()

        /** The outer stop of a glow: fully transparent, so the glow fades into the background. */
        @JvmField val EDGE: Long = Color.Transparent.value.toLong()

        /** The bright core of a flash line: white. */
        @JvmField val CORE: Long = Color.White.value.toLong()

        /** [color] with its alpha replaced by [alpha] (Color.copy(alpha = ...)). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = unnamed.withAlpha(alpha, color)

        /** The real colours of a list of stops: boxed stops, Compose colours or packed longs. */
        @JvmStatic
        fun colors(stops: List<*>): List<Color> = stops.map {
            when (it) {
                is BoxedColor -> it.toColor()
                is Color -> it
                is Number -> Color(it.toLong().toULong())
                else -> throw IllegalArgumentException("Not a colour: $it")
            }
        }
    }
}
