package unnamed;

import okio.Path;

/** Builds FilePaths from strings. */
public final class PathFactory {
    private PathFactory() {
    }

    public static FilePath of(String path) {
        return new FilePath(Path.get(path));
    }
}
