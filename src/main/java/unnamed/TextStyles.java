package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights of the small labels. */
public final class TextStyles {
    /** The weight of an optional slot label (ActionContent kind 0): medium, as button labels. */
    public static final FontWeight DEFAULT = FontWeight.Companion.getMedium();

    private TextStyles() {
    }
}
