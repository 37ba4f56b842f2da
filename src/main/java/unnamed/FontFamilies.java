package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** The font families the screens use. */
public final class FontFamilies {
    /** The platform's monospace family (MAC address, device key). */
    public static final FontFamilyRef MONOSPACE = new FontFamilyRef(FontFamily.Companion.getMonospace());

    private FontFamilies() {
    }
}
