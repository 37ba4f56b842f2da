package unnamed;

import java.io.IOException;

/** Throws the IOException for a failed file operation on a path. */
public final class IoFailure {
    private IoFailure() {
    }

    public static void throwFor(Object path, String message) {
        IoFailure.<RuntimeException>sneaky(new IOException(message + path));
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneaky(Throwable th) throws T {
        throw (T) th;
    }
}
