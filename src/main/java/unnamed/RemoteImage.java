package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** An image loaded from a URL (the app's image loader, ComposeBridges.remoteImage). */
public final class RemoteImage {
    private RemoteImage() {
    }

    /** Shows [url] in [modifier]'s bounds scaled by [scale]; nothing until it has loaded. */
    public static void show(String url, String description, Modifier modifier, ContentScale scale, Composer composer, int changed, int defaults) {
        ComposeBridges.remoteImage(url, description, modifier, scale, 1.0F, composer, 0);
    }
}
