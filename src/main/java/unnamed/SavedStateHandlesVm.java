package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

/** The view model that keeps an owner's SavedStateHandles, one per view-model key. */
public final class SavedStateHandlesVm extends ViewModel {
    public final LinkedHashMap handles = new LinkedHashMap();
}
