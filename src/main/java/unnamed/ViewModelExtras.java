package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation extras the player's view model provider is built with. */
public final class ViewModelExtras {
    private ViewModelExtras() {
    }

    /**
     * The creation extras a view model provider uses for [owner]: the owner's own defaults when it
     * has them (activities and fragments), else none, as lifecycle's ViewModelProvider does.
     */
    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
