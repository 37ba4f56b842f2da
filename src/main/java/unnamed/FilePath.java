package unnamed;

import java.io.File;

import okio.Path;

/** A file system path (an okio Path): resolves children, converts to a File, sorts by its bytes. */
public final class FilePath implements Comparable<FilePath> {
    public static final String SEPARATOR = Path.DIRECTORY_SEPARATOR;

    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }

    public File toFile() {
        return path.toFile();
    }

    public FilePath resolve(String child) {
        return new FilePath(path.resolve(child));
    }

    @Override
    public int compareTo(FilePath other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilePath && path.equals(((FilePath) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
