package unnamed;

/** The caller waiting for a node's next event, or null when nobody waits (DispatchLambda kind 4). */
public final class RequestState {
    public CoroutineJob job;
}
