package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * One renamed class with three uses: a view model provider over a store (PlayerUiUtils), a back
 * dispatcher that handlers are attached to (DispatchLambda kind 5) and the dispatch state of a
 * pointer interop filter (DispatchLambda's default kind).
 */
public final class MatchResult {
    /** The real provider when built over a store; null for the other two uses. */
    private final ViewModelProvider provider;
    /** The handlers attached to this dispatcher, oldest first. */
    public final List<Object> handlers = new ArrayList<>();
    /** Whether the gesture that began with the last down event goes to the wrapped view. */
    public DispatchState dispatchState = DispatchState.Unknown;

    /** A dispatcher or filter state with no view model store. */
    public MatchResult() {
        this.provider = null;
    }

    /** A view model provider over [store], creating missing view models with [factory]. */
    public MatchResult(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    /** The view model of [modelClass] kept under [key], created on first request. */
    public <T extends ViewModel> T get(KClass<T> modelClass, String key) {
        if (provider == null) {
            throw new IllegalStateException("No view model store behind this provider");
        }
        return provider.get(key, modelClass);
    }

    /** Attaches [handler] to [host]; the last attached handler gets the back events first. */
    public static void attach(MatchResult host, Object handler) {
        host.handlers.add(handler);
    }
}
