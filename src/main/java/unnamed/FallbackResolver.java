package unnamed;

import android.graphics.Typeface;

/** The typeface used when a family's fonts can't be loaded: the default in the requested style. */
public final class FallbackResolver {
    public Object resolve(FontRequest request) {
        return Typeface.create(Typeface.DEFAULT, TypefaceStyles.toStyle(request.style, request.weight));
    }
}
