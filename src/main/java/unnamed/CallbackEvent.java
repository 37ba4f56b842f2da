package unnamed;

/** What a callback that closes a CloseableHolder's resource is told about (ActionContent's default kind). */
public interface CallbackEvent {
}
