package unnamed;

/** A node with at most one outstanding request, cancelled before a new event is handled. */
public final class RequestNode {
    public Cancellable pendingRequest;
}
