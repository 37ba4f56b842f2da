package unnamed;

/**
 * A packed Compose colour (Color.value) boxed as an object, as gradient stops hold it; the colour
 * constants the screens use, as packed longs.
 */
public class ColorValue extends BoxedColor {
    /** Color.White. */
    public static final long WHITE = 0xFFFFFFFF00000000L;
    /** Color.Transparent. */
    public static final long TRANSPARENT = 0L;
    /** Color.Unspecified: no colour given. */
    public static final long UNSPECIFIED = 16L;
    /** Color.Black. */
    public static final long BLACK = 0xFF00000000000000L;

    public ColorValue(long value) {
        super(value);
    }
}
