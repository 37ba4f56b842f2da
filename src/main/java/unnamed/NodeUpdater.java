package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The update steps of a hand-emitted layout node (Compose's Updater), as Updater does them. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Applies [value] through [setter] when the node is new or the value changed. */
    public static void set(Function2 setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** Runs the node's check that it is not deactivated, after the key hash is set. */
    public static void updateKey(Composer composer) {
        Updater.applyPending(composer);
    }
}
