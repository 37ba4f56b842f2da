package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Events queued for later delivery, oldest first. */
public final class EventQueue {
    public final List<QueuedEvent> pending = new ArrayList<>();
}
