/*
 * Holds a failed result's exception as a value; equality and hash come only from that exception.
 */
package unnamed;

/** A failed result (kotlin.Result's failure): the exception it carries. */
public final class Failure implements java.io.Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets a null exception match another null one, and Objects.hashCode below
        // gives it 0.
        return other instanceof Failure && java.util.Objects.equals(((Failure) other).exception, exception);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(exception);
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
