package unnamed;

import android.graphics.Typeface;
import android.os.Build;

/**
 * Creates platform typefaces. variant 3 is the API 28 path, which takes any weight; the other
 * path only knows bold or not.
 */
public final class TypefaceFactory {
    public final int variant;

    public TypefaceFactory(int variant) {
        this.variant = variant;
    }

    /** The factory for this device's API level. */
    public static TypefaceFactory forDevice() {
        return new TypefaceFactory(Build.VERSION.SDK_INT >= 28 ? 3 : 0);
    }

    /** The family [name] (null: the default) at exactly [weight] (API 28). */
    public static Typeface createWeighted(String name, FontWeightValue weight, int style) {
        Typeface family = name == null ? Typeface.DEFAULT : Typeface.create(name, Typeface.NORMAL);
        return Typeface.create(family, weight.value, style == 1);
    }

    /** The family [name] (null: the default) in the style nearest to [weight] and [style]. */
    public static Typeface createStyled(String name, FontWeightValue weight, int style) {
        int platformStyle = TypefaceStyles.toStyle(style, weight);
        return name == null ? Typeface.defaultFromStyle(platformStyle) : Typeface.create(name, platformStyle);
    }
}
