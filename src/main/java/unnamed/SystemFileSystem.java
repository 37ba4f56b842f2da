package unnamed;

/** The file system of this machine, through java.io.File (FileSystemBase's operations). */
public class SystemFileSystem extends FileSystemBase {
    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }
}
