package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The rounded icons the button labels build on first use (not in material-icons-core). */
public final class IconCache {
    /** The rounded Info icon of the "More info" button (ActionContent kind 14). */
    public static ImageVector info;
    /** The rounded Stop icon (ActionContent kind 15). */
    public static ImageVector stop;

    private IconCache() {
    }
}
