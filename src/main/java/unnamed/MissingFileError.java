package unnamed;

import java.io.FileNotFoundException;

/** Throws the FileNotFoundException for a path that does not exist. */
public final class MissingFileError {
    private MissingFileError() {
    }

    public static void throwFor(Object path, String message) {
        IoFailure.<RuntimeException>sneaky(new FileNotFoundException(message + path));
    }
}
