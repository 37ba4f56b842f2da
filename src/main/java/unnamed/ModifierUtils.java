package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The arrangement of a plain Row: its children from the start. */
public final class ModifierUtils {
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = Arrangement.INSTANCE.getStart();

    private ModifierUtils() {
    }
}
