package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds the callbacks waiting to run; one leaves the queue when its caller completes (kind 9). */
public final class CallbackHolder {
    public final Queue callbacks = new Queue();

    /** The queued callbacks in order. */
    public static final class Queue {
        public final List<PendingCallback> pending = new ArrayList<>();

        public void unregister(PendingCallback callback) {
            pending.remove(callback);
        }
    }
}
