/*
 * Throws an IllegalStateException with the given message when a precondition fails.
 */
package unnamed;

/** Failed preconditions. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
