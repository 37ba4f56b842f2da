package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/** The provider of the saved-state handles: restores their bundle from the registry once. */
public final class SavedStateProvider extends Provider {
    private final SavedStateRegistry registry;
    private boolean restored;
    public Bundle restoredState;

    public SavedStateProvider(SavedStateRegistry registry, String key) {
        super(key);
        this.registry = registry;
    }

    /** Reads the restored bundle (the handles' states by view-model key) the first time. */
    public void performRestore() {
        if (!restored) {
            restoredState = registry.consumeRestoredStateForKey(key);
            restored = true;
        }
    }
}
