package unnamed;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

import okio.Path;

/** The system file system, reading metadata through java.nio.file (symlinks and all times too). */
public class NioFileSystem extends SystemFileSystem {
    @Override
    public FileInfo metadataOrNull(FilePath path) {
        java.nio.file.Path nioPath = path.path.toNioPath();
        BasicFileAttributes attributes;
        FilePath symlinkTarget;
        try {
            attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            symlinkTarget = attributes.isSymbolicLink() ? new FilePath(Path.get(Files.readSymbolicLink(nioPath))) : null;
        } catch (FileSystemException missing) {
            return null;
        } catch (IOException e) {
            IoFailure.<RuntimeException>sneaky(e);
            return null;
        }
        return new FileInfo(attributes.isRegularFile(), attributes.isDirectory(), symlinkTarget, attributes.size(),
                millis(attributes.creationTime()), millis(attributes.lastModifiedTime()), millis(attributes.lastAccessTime()));
    }

    private static Long millis(FileTime time) {
        long value = time.toMillis();
        return value != 0L ? Long.valueOf(value) : null;
    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }
}
