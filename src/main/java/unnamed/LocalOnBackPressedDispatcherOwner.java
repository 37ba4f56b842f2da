package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** The composition local that provides the OnBackPressedDispatcherOwner (activity-compose's, read once). */
public final class LocalOnBackPressedDispatcherOwner {
    public static final CompositionLocal current = LocalNavigationEventDispatcherOwner.read(androidx.activity.compose.LocalOnBackPressedDispatcherOwner.class, "LocalOnBackPressedDispatcherOwner");

    private LocalOnBackPressedDispatcherOwner() {
    }
}
