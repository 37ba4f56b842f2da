/*
 * Factory whose every create overload ignores the requested class and extras and returns a new
 * SavedStateHandlesVm, cast unchecked to T, so it serves only providers that ask for that class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/** Kind 1: makes the SavedStateHandlesVm of an owner's store. */
public final class HandlesVmFactory implements ViewModelProvider.Factory {
    private final byte kind;

    public HandlesVmFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Overridden for KClass and Class alike, so either lookup path yields the same model.
     */
    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) new SavedStateHandlesVm();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) new SavedStateHandlesVm();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SavedStateHandlesVm();
    }
}
