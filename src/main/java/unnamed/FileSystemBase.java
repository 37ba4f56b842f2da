/*
 * Implements okio-style file operations on java.io.File, choosing a shared NIO-backed or plain
 * system file system and the temp directory when the class loads. Each Path becomes a File, and
 * delete, list, metadata, read, write and random-access opening go straight to java.io. Existence
 * comes from metadataOrNull, which both exists() and metadataOrThrow call, so a subclass that
 * overrides it changes both. Failures go through rethrow, which raises checked IOExceptions
 * unwrapped from methods that declare none.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;
import okio.Sink;
import okio.Source;
import okio.Timeout;
import okio.internal.ResourceFileSystem;

public abstract class FileSystemBase implements Closeable {
    public static final SystemFileSystem fileSystem;
    public static final Path tempDir;

    static {
        SystemFileSystem system;
        // Loading java.nio.file.Files only probes whether NIO is present; if it cannot be loaded,
        // the plain java.io implementation is used instead.
        try {
            Class.forName("java.nio.file.Files");
            system = new NioFileSystem();
        } catch (ClassNotFoundException unused) {
            system = new SystemFileSystem();
        }
        fileSystem = system;
        String str = Path.DIRECTORY_SEPARATOR;
        String property = System.getProperty("java.io.tmpdir");
        // Throws NullPointerException when java.io.tmpdir is unset, which fails class
        // initialization.
        property.getClass();
        tempDir = Path.get(property);
        new ResourceFileSystem(Objects.requireNonNull(ResourceFileSystem.class.getClassLoader()), false, FileSystem.SYSTEM);
    }

    public void deleteFile(Path path) {
        try {
            path.getClass();
            // Thread.interrupted() clears the flag, so an interrupted caller gets one
            // InterruptedIOException and later calls proceed.
            if (Thread.interrupted()) {
                throw new InterruptedIOException("interrupted");
            }
            File file = path.toFile();
            // A path that is already absent counts as deleted, so deleting a missing file succeeds
            // silently; only a file that still exists after a failed delete is reported.
            if (file.delete() || !file.exists()) {
                return;
            }
            IoFailure.throwFor(path, "failed to delete ");
        } catch (Throwable th) {
            // Checked exceptions, including InterruptedIOException, pass through rethrow
            // unwrapped.
            throw rethrow(th);
        }
    }

    public final void delete(Path path) {
        path.getClass();
        deleteFile(path);
    }

    @Override
    public void close() {
    }

    public final boolean exists(Path path) {
        path.getClass();
        return metadataOrNull(path) != null;
    }

    public List list(Path path) {
        File file = path.toFile();
        // File.list() returns null for a missing path as well as for a non-directory or a read
        // error; the exists() check below tells these cases apart.
        String[] list = file.list();
        if (list == null) {
            if (!file.exists()) {
                MissingFileError.throwFor(path, "no such file: ");
                return null;
            }
            IoFailure.throwFor(path, "failed to list ");
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (String str : list) {
            str.getClass();
            arrayList.add(path.resolve(str));
        }
        // Children are returned sorted by Path's natural order, since File.list() gives no order
        // guarantee.
        if (arrayList.size() > 1) {
            Collections.sort(arrayList);
        }
        return arrayList;
    }

    public final FileMetadata metadataOrThrow(Path path) {
        path.getClass();
        FileMetadata metadataOrNull = metadataOrNull(path);
        if (metadataOrNull != null) {
            return metadataOrNull;
        }
        MissingFileError.throwFor(path, "no such file: ");
        return null;
    }

    public FileMetadata metadataOrNull(Path path) {
        path.getClass();
        File file = path.toFile();
        boolean isFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        long lastModified = file.lastModified();
        long length = file.length();
        // java.io.File reports false and 0 for missing paths, so any true flag, nonzero time or
        // nonzero size proves the path exists; exists() covers the rest, such as an empty file
        // with a zero timestamp.
        if (isFile || isDirectory || lastModified != 0 || length != 0 || file.exists()) {
            // The symlink target, creation and access times and extras are not available through
            // java.io.File, so they stay null or empty.
            return new FileMetadata(isFile, isDirectory, null, Long.valueOf(length), null, Long.valueOf(lastModified), null, Collections.emptyMap());
        }
        return null;
    }

    public RandomAccessHandle openReadWrite(Path path) {
        try {
            // Mode "rw" creates the file when it is missing.
            return new RandomAccessHandle(new RandomAccessFile(path.toFile(), "rw"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Sink sink(Path path, boolean mustCreate) {
        try {
            path.getClass();
            // With mustCreate, an existing path is rejected with IOException before anything is
            // opened.
            if (mustCreate && exists(path)) {
                throw new IOException(path + " already exists.");
            }
            File file = path.toFile();
            // Append is false, so an existing file is truncated to zero length when it is opened.
            return new StreamSink(new FileOutputStream(file, false), new Timeout());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Source source(Path path) {
        try {
            path.getClass();
            File file = path.toFile();
            // A missing file surfaces as FileNotFoundException from the stream constructor and is
            // rethrown unchanged.
            return new StreamSource(new FileInputStream(file), Timeout.NONE);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to the type parameter is erased, so th is thrown as is; the declared
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) th;
    }
}
