package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colours from ARGB numbers, as packed Compose colours. */
public final class Colors {
    private Colors() {
    }

    /** The packed colour of 0xAARRGGBB. */
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
