package unnamed;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.internal.ResourceFileSystem;

/** A read-only file system of a class loader's resources, indexed when first used. */
public final class ClassLoaderFileSystem extends ForwardingFileSystem {
    public ClassLoaderFileSystem(ClassLoader classLoader) {
        super(new ResourceFileSystem(classLoader, false, FileSystem.SYSTEM));
    }
}
