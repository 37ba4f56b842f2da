package unnamed;

import android.os.Build;

/** The Android API level the app runs on (null where it can't be read, counted as new enough). */
public final class SdkInfo {
    public static final Integer API_LEVEL = Build.VERSION.SDK_INT;

    private SdkInfo() {
    }
}
