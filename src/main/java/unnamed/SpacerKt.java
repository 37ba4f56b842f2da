package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** An empty box of the modifier's size between the parts of a row (foundation's Spacer). */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
