package unnamed;

/** Holds a resource that a cancelled or finished callback must close (ActionContent's default kind). */
public final class CloseableHolder {
    /** A resource whose close does not throw. */
    public interface Resource {
        void close();
    }

    public final Resource closeable;

    public CloseableHolder(Resource closeable) {
        this.closeable = closeable;
    }
}
