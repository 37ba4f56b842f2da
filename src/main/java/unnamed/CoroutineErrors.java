package unnamed;

/** Raises the errors of unreachable or impossible states (Kotlin's error()). */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
