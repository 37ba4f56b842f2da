/*
 * Calls the state's load once each time the coroutine body is invoked, then finishes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that loads an AsyncFontState's fonts (kind 2; launched by kind 13). */
public final class LoadTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AsyncFontState state;
    private final byte kind;

    public LoadTask(AsyncFontState state, Continuation<? super Unit> completion, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The body returns Unit as soon as load returns and never the suspension marker, so the
        // coroutine completes without suspending.
        state.load();
        return Unit.INSTANCE;
    }
}
