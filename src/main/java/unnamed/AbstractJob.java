package unnamed;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.ParentJob;

/**
 * Base of NonCancellableJob: a kotlinx Job context element whose subclass writes four Job members
 * under other names. join is attachChild(Continuation), attachChild(ChildJob) is
 * invokeOnCompletionHandler(CoroutineJob), and the two invokeOnCompletion forms take a Handler or
 * a Lambda1; the real members hand on to them.
 */
public abstract class AbstractJob extends AbstractCoroutineContextElement implements Job {

    /** A completion handler: called with the cause, or null after normal completion. */
    public interface Handler extends Function1<Throwable, Unit> {
    }

    /** A completion callback, as invokeOnCompletion(Function1) takes it. */
    public interface Lambda1 extends Function1<Throwable, Unit> {
    }

    /** The child side of attachChild: told when its parent is cancelled. */
    public interface CoroutineJob {
        void parentCancelled(ParentJob parent);
    }

    /** The handle that disposes nothing and has no parent. */
    public static final class NoOpHandle {
        public static final NonDisposableHandle INSTANCE = NonDisposableHandle.INSTANCE;

        private NoOpHandle() {
        }
    }

    public AbstractJob(CoroutineContext.Key<?> key) {
        super(key);
    }

    /** Job.join. */
    public abstract Object attachChild(Continuation continuation);

    public abstract DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Handler handler);

    /** Job.attachChild. */
    public abstract ChildHandle invokeOnCompletionHandler(CoroutineJob child);

    public abstract DisposableHandle invokeOnCompletionCallback(Lambda1 handler);

    @Override
    public final Object join(Continuation<? super Unit> continuation) {
        return attachChild(continuation);
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        return invokeOnCompletionHandler(child::parentCancelled);
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
        return invokeOnCompletion(onCancelling, invokeImmediately, (Handler) handler::invoke);
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return invokeOnCompletionCallback(handler::invoke);
    }
}
