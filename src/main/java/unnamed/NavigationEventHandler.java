package unnamed;

import androidx.activity.compose.internal.BackHandlerCompat;

import kotlin.jvm.functions.Function0;

/** A composable's back handler: a completed back gesture runs its current [callback]. */
public final class NavigationEventHandler extends BackHandlerCompat {
    public Function0 callback;

    public NavigationEventHandler(BackHandlerInfo info) {
        super(info);
    }

    @Override
    public void onBackCompleted() {
        callback.invoke();
    }
}
