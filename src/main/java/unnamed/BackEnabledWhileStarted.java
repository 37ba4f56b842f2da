package unnamed;

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;
import kotlin.jvm.functions.Function1;

/** Kind 10: a back handler is enabled while the lifecycle is started, and disabled on stop or dispose. */
public final class BackEnabledWhileStarted implements Function1 {
    private final NavigationEventHandler handler;
    private final byte kind;

    public BackEnabledWhileStarted(NavigationEventHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // The scope is the LifecycleStartStopEffectScope of the started lifecycle.
        handler.setBackEnabled(true);
        LifecycleStopOrDisposeEffectResult onStopOrDispose = () -> handler.setBackEnabled(false);
        return onStopOrDispose;
    }
}
