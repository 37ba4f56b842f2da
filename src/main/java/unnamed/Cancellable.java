package unnamed;

/** Something outstanding that can be cancelled, such as a pending request. */
public interface Cancellable {
    void cancel();
}
