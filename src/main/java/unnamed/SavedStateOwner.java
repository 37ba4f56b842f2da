package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/** A saved-state registry owner, as the saved-state lookup reads it: its registry's providers by key. */
public final class SavedStateOwner {
    private final SavedStateRegistryOwner owner;

    public SavedStateOwner(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    public SavedStateOwner savedStateRegistry() {
        return this;
    }

    /** The provider registered under [key], or null. */
    public Provider getProvider(String key) {
        SavedStateRegistry registry = owner.getSavedStateRegistry();
        return registry.getSavedStateProvider(key) == null ? null : new SavedStateProvider(registry, key);
    }
}
