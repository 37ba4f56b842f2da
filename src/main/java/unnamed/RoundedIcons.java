package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The material rounded icons the buttons show. */
public final class RoundedIcons {
    private RoundedIcons() {
    }

    /** Icons.Rounded.PlayArrow. */
    public static ImageVector play() {
        return PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE);
    }
}
