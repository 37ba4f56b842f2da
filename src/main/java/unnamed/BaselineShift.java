package unnamed;

/** A shift of the baseline by a multiple of the ascent (0.5 superscript, -0.5 subscript). */
public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }
}
