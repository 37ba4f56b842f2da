package unnamed;

/** A mutable int shared with a lambda (a box's measured width or height). */
public final class IntBox {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }
}
