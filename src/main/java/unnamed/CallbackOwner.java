package unnamed;

/** Whatever registered a callback that closes a CloseableHolder's resource (ActionContent's default kind). */
public interface CallbackOwner {
}
