package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The rounded Stop icon (not in material-icons-core), built on first use by ActionContent kind 15. */
public final class StopIconCache {
    public static ImageVector icon;

    private StopIconCache() {
    }
}
