package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** How an image fills its bounds. */
public final class ImageScale {
    /** Fill the bounds, cropping what overflows (ContentScale.Crop). */
    public static final ContentScale CROP = ContentScale.Companion.getCrop();

    private ImageScale() {
    }
}
