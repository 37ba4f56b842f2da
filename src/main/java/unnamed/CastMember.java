package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** A view model's SavedStateHandle. */
public final class CastMember {
    public final SavedStateHandle handle;

    public CastMember(SavedStateHandle handle) {
        this.handle = handle;
    }
}
