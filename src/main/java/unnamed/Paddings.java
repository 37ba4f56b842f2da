package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.padding(horizontal, vertical) in dp, with Kotlin's default mask (bit 1 horizontal, bit 2 vertical: 0 dp). */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return UiValues.padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }
}
