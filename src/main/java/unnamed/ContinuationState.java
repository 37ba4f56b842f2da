/*
 * Provides two shared Continuation singletons, with a switch on kind in each of the three
 * overridden methods. COMPLETE names itself complete in toString and throws IllegalStateException
 * when asked for its context or resumed. RESUMED runs on the empty coroutine context and returns
 * from resumeWith without touching the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContinuationState implements Continuation {
    public static final ContinuationState COMPLETE;
    public static final ContinuationState RESUMED;
    // 0: rejects any use; otherwise: ignores every result.
    public final byte kind;

    static {
        // COMPLETE uses kind 0 and RESUMED kind 1. The public constructor allows other instances,
        // and every nonzero kind behaves like RESUMED.
        COMPLETE = new ContinuationState((byte) 0);
        RESUMED = new ContinuationState((byte) 1);
    }

    public ContinuationState(byte kind) {
        this.kind = kind;
    }

    private final void discardValue(Object obj) {
    }

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object result) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
