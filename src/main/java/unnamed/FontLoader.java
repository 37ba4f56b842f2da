package unnamed;

import android.graphics.Typeface;

/** Loads a font entry's typeface from its file; null when the entry has no file. */
public final class FontLoader {
    public Object loadBlocking(FontEntry font) {
        return font.path == null ? null : Typeface.createFromFile(font.path);
    }
}
