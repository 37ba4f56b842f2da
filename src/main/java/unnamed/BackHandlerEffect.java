package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/** Kind 5: registers a back handler with its dispatchers while in the composition. */
public final class BackHandlerEffect implements Function1 {
    private final BackDispatchers info;
    private final NavigationEventHandler handler;
    private final byte kind;

    public BackHandlerEffect(BackDispatchers info, NavigationEventHandler handler, byte kind) {
        this.info = info;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // The scope is the effect's DisposableEffectScope.
        info.addHandler(handler);
        DisposableEffectResult onDispose = () -> info.removeHandler(handler);
        return onDispose;
    }
}
