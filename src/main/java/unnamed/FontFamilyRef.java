package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** A font family the screens name (the real FontFamily it stands for). */
public final class FontFamilyRef {
    public final FontFamily family;

    public FontFamilyRef(FontFamily family) {
        this.family = family;
    }
}
