package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.navigationevent.NavigationEventDispatcher;

/**
 * The back dispatchers a back handler registers with: the navigation-event dispatcher when the
 * owner has one, else the activity's OnBackPressedDispatcher (activity-compose's
 * BackHandlerDispatcherCompat does the registering).
 */
public final class BackDispatchers {
    private final BackHandlerDispatcherCompat dispatchers;

    public BackDispatchers(NavigationEventDispatcher dispatcher, OnBackPressedDispatcher backDispatcher) {
        dispatchers = new BackHandlerDispatcherCompat(dispatcher, backDispatcher);
    }

    public void addHandler(NavigationEventHandler handler) {
        dispatchers.addHandler(handler);
    }

    public void removeHandler(NavigationEventHandler handler) {
        dispatchers.removeHandler(handler);
    }
}
