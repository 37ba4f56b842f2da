package unnamed;

import android.graphics.Bitmap;

/** An image backed by an Android bitmap. */
public final class AndroidImage {
    public final Bitmap bitmap;

    public AndroidImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
