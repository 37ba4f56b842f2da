package unnamed;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Applier;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The root node of a composition's applier with a mode and the callbacks attached to it
 * (ComposeUiUtils.attachDismissCallback puts it in the default mode and attaches its dismiss callback
 * first). dismiss() runs the callbacks in order.
 */
public final class NodeCoordinator {
    /** The applier's root node (the node it was built on when it is an AbstractApplier, else its current node). */
    public final Object root;
    private final List<Function0<?>> callbacks = new ArrayList<>();
    private NodeModes mode = NodeModes.DEFAULT;

    public NodeCoordinator(Applier<?> applier) {
        root = applier instanceof AbstractApplier ? ((AbstractApplier<?>) applier).getRoot() : applier.getCurrent();
    }

    public void setMode(NodeModes mode) {
        this.mode = mode;
    }

    /** Attaches callback to the callbacks at index (0: run first on dismiss). */
    public void attachCallback(int index, Function0<?> callback) {
        callbacks.add(index, callback);
    }

    /** Runs the attached callbacks, the first attached at index 0 first. */
    public void dismiss() {
        for (Function0<?> callback : new ArrayList<>(callbacks)) {
            callback.invoke();
        }
    }
}
