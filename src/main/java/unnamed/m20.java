package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A compiled suspend function's continuation (ContinuationImpl) whose step is written as r:
 * resuming it runs r with the result, and r's return value goes on to the completion unless it is
 * COROUTINE_SUSPENDED.
 */
public abstract class m20 extends ContinuationImpl {

    public m20(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
