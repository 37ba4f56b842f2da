package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A composition's coroutine scope (rememberCoroutineScope): the composer's apply context with a
 * job of its own under it, cancelled when the composition forgets the scope.
 */
public final class ComposeTaskScope implements CoroutineScope, RememberObserver {
    private final Job job;
    private final CoroutineContext context;

    public ComposeTaskScope(CoroutineContext applyContext) {
        job = JobKt.Job(applyContext.get(Job.Key));
        context = applyContext.plus(job);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        job.cancel(null);
    }

    @Override
    public void onAbandoned() {
        job.cancel(null);
    }
}
