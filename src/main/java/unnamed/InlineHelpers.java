package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function2;

/** Small steps the player's compiled composables share. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** remember { FocusRequester() } after an empty slot: makes the requester and stores it in the slot. */
    public static FocusRequester newFocusHandle(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** Updater.set of a node's composite key hash. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        Updater.set(setter, composer, Integer.valueOf(hash));
    }

    /** Joins three strings. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
