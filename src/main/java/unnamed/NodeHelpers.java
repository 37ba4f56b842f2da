package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The key-hash step of a hand-emitted layout node. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Sets the node's composite key hash and runs the node's deactivation check. */
    public static void setCompositeHash(int hash, Composer composer, Function2 setter, Composer applier) {
        ComposeHelpers.setCompositeKeyHash(hash, composer, setter, applier);
        Updater.applyPending(applier);
    }
}
