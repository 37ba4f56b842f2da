/*
 * Implements a Job that is always active and is never cancelled or completed, shared as one
 * instance. Each cancel variant does nothing or returns false. Completion and child handles are
 * NonDisposableHandle, so no handler or child is stored. The status methods report active, not
 * completed and not cancelled. Waiting through join or onJoin throws instead of suspending, and
 * the job has no parent or children.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.selects.SelectClause0;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Job {
    /**
     * Keyed under Job.Key, so adding it to a coroutine context replaces any Job already there.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Job.Key);

    public NonCancellableJob(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final Object join(Continuation continuation) {
        // Joining would wait forever; every attempt throws.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final void cancel(CancellationException cause) {
    }

    @Override
    public final CancellationException getCancellationException() {
        // An always-active job has no cancellation cause to report.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        // The handler is never stored or called, because this job never completes.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        // The child is not tracked, and the returned handle does nothing when disposed.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        // Returns false because the job is already active and there is nothing to start.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    // cancel() and cancel(Throwable) are hidden from Java (synthetic) but still Job members.
    public final void cancel() {
        // Routes to the CancellationException overload, which does nothing.
        cancel((CancellationException) null);
    }

    public final boolean cancel(Throwable cause) {
        return false;
    }

    @Override
    public final Sequence<Job> getChildren() {
        return SequencesKt.emptySequence();
    }

    @Override
    public final SelectClause0 getOnJoin() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final Job plus(Job other) {
        // Returns the other job unchanged, so this one is dropped from the combination.
        return other;
    }
}
