package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.SavedStateHandle;

/** Spacers and saved-state handles. */
public final class SupportKit {
    private SupportKit() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** A SavedStateHandle from the restored state and the default arguments. */
    public static SavedStateHandle createHandle(Bundle restoredState, Bundle defaultState) {
        return SavedStateHandle.Companion.createHandle(restoredState, defaultState);
    }
}
