package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon of a vector image, for the button labels with an icon. */
public final class IconHolderKt {
    private IconHolderKt() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint); default bit 2 modifier, bit 3 tint (content colour). */
    public static void draw(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeBridges.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
