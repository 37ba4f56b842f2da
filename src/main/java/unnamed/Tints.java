package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The intro's light tint: the flash line and two particles in three are drawn in it. */
public final class Tints {
    /** A warm near-white, so the flash reads as light over the orange accent particles. */
    public static final long HIGHLIGHT = ColorKt.Color(0xFFFFF1DCL);

    private Tints() {
    }
}
