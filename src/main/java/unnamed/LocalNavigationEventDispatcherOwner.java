package unnamed;

import androidx.compose.runtime.CompositionLocal;

import java.lang.reflect.Field;

/**
 * The composition local that provides the NavigationEventDispatcherOwner (navigationevent-compose
 * keeps it in a private field of its LocalNavigationEventDispatcherOwner object; read here once).
 */
public final class LocalNavigationEventDispatcherOwner {
    public static final CompositionLocal current = read(androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner.class, "LocalNavigationEventDispatcherOwner");

    private LocalNavigationEventDispatcherOwner() {
    }

    /** The CompositionLocal in the static field [name] of [holder]. */
    static CompositionLocal read(Class<?> holder, String name) {
        try {
            Field field = holder.getDeclaredField(name);
            field.setAccessible(true);
            return (CompositionLocal) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No composition local " + name + " in " + holder.getName(), e);
        }
    }
}
