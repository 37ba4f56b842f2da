package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Hosts a drawing modifier as foundation's Canvas does: an empty Spacer that draws. */
public final class CanvasHost {
    private CanvasHost() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed & 14);
    }
}
