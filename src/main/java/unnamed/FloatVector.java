package unnamed;

/** A one-dimensional animation vector. */
public final class FloatVector {
    public final float value;

    public FloatVector(float value) {
        this.value = value;
    }
}
