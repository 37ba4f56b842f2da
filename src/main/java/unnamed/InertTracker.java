package unnamed;

/** Whether something is inert (takes no input); it starts as given. */
public final class InertTracker {
    public boolean inert;

    public InertTracker(boolean inert) {
        this.inert = inert;
    }
}
