package unnamed;

import java.lang.reflect.Method;

/** Throwable.addSuppressed looked up by reflection, for platforms older than the direct call; null when it is missing. */
public final class SuppressedReflection {
    public static final Method ADD_SUPPRESSED = find();

    private SuppressedReflection() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
