package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** The screens' text helpers: labels in the app's language and font sizes. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The label in the app's language with each {n} replaced by the n-th argument (I18n.tr). */
    public static String tr(String pattern, Object... args) {
        return I18n.tr(pattern, args);
    }

    /** Kotlin's == (null-safe equals). */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** A font size of [value] sp, as the packed TextUnit long the text composables take. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Attaches callback to the coordinator's callbacks at index (0: run first on dismiss). */
    public static void attachCallback(NodeCoordinator coordinator, int index, kotlin.jvm.functions.Function0<?> callback) {
        coordinator.callbacks.add(index, callback);
    }
}
