package unnamed;

/** Filters pointer input for a wrapped Android view; its handler decides per motion event. */
public final class InteropFilter {
    private final EventPredicate handler;

    public InteropFilter(EventPredicate handler) {
        this.handler = handler;
    }

    public EventPredicate handler() {
        return handler;
    }
}
