package unnamed;

/** The argument failure the QR code copy's polynomial steps raise (zxing throws a bare IllegalArgumentException there). */
public final class Failures {
    private Failures() {
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }
}
