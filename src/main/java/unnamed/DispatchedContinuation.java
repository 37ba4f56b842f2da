package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation resumed through a dispatcher: the real continuation and its thread-context count or element. */
public final class DispatchedContinuation implements ResumeTarget {
    public final Continuation continuation;
    public final Object countOrElement;

    public DispatchedContinuation(Continuation continuation, Object countOrElement) {
        this.continuation = continuation;
        this.countOrElement = countOrElement;
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
