package unnamed;

/** A callback queued in a CallbackHolder until it runs or its caller goes. */
public final class PendingCallback {
    public final Runnable action;

    public PendingCallback(Runnable action) {
        this.action = action;
    }
}
