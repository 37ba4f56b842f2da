package unnamed;

import java.util.List;

/** A family made of font entries (FontEntry), matched by weight. */
public final class FontListFamily extends FontFamilyBase {
    public final List<FontEntry> fonts;

    public FontListFamily(List<FontEntry> fonts) {
        this.fonts = fonts;
    }
}
