/*
 * Builds okio FileMetadata for a path from java.nio basic attributes read without following
 * symlinks, so a link describes itself and carries its target. A FileSystemException, such as one
 * for a missing path, yields null, and any other IOException is rethrown unchecked through
 * IoFailure.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.util.Collections;

import okio.FileMetadata;
import okio.Path;

/** The system file system, reading metadata through java.nio.file (symlinks and all times too). */
public class NioFileSystem extends SystemFileSystem {
    @Override
    public FileMetadata metadataOrNull(Path path) {
        java.nio.file.Path nioPath = path.toNioPath();
        BasicFileAttributes attributes;
        Path symlinkTarget;
        try {
            attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            // The target is read only for links, and it is kept as the link stores it, whether
            // relative or absolute.
            symlinkTarget = attributes.isSymbolicLink() ? Path.get(Files.readSymbolicLink(nioPath)) : null;
        } catch (FileSystemException missing) {
            return null;
        } catch (IOException e) {
            IoFailure.<RuntimeException>sneaky(e);
            return null;
        }
        return new FileMetadata(attributes.isRegularFile(), attributes.isDirectory(), symlinkTarget, attributes.size(),
                millis(attributes.creationTime()), millis(attributes.lastModifiedTime()), millis(attributes.lastAccessTime()),
                Collections.emptyMap());
    }

    private static Long millis(FileTime time) {
        long value = time.toMillis();
        // A time of 0 ms becomes null, so the metadata carries no value instead of the epoch.
        return value != 0L ? Long.valueOf(value) : null;
    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }
}
