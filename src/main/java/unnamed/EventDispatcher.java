package unnamed;

/** Delivers a queued event to its target. */
public interface EventDispatcher {
    void dispatch(Object event);
}
