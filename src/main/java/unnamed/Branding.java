package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The app's logo as the add-playlist screen shows it. */
public final class Branding {
    private Branding() {
    }

    /** The logo, width dp wide; bit 2 of defaults leaves the modifier out. */
    public static void logo(float width, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposeBridges.appLogo(width, (defaults & 2) != 0 ? null : modifier, composer, 0);
    }

    /** The app's name as a wordmark at fontSize (packed sp) in the accent colour; bit 2 of defaults leaves the modifier out. */
    public static void wordmark(long fontSize, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposeBridges.wordmark(fontSize, (defaults & 2) != 0 ? Modifier.Companion : modifier, composer, 0);
    }
}
