package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** An owner that also hands out its view-model store (the saved-state lookup needs one). */
public interface HasStore extends ViewModelStoreOwner {
}
