package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.common.Player;

/**
 * What a DisposableEffect undoes when it leaves the composition. Kind 0 has nothing to undo
 * (`onDispose {}`); kind 1 detaches the player state listener the player screen registered.
 */
public final class DisposeAction implements DisposableEffectResult {
    private final byte kind;
    private final Object player;
    private final Object listener;
    /** The position tracker the listener wrote; it keeps its last value after the listener goes. */
    private final Object tracker;

    public DisposeAction(byte kind) {
        this(null, null, null, kind);
    }

    public DisposeAction(Object player, Object listener, Object tracker, byte kind) {
        this.kind = kind;
        this.player = player;
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            // The listener leaves both the app's list and the player, so no event reaches a
            // screen that is gone.
            Player.Listener playerListener = (Player.Listener) listener;
            ((PlayerImpl) player).listeners.remove(playerListener);
            ((Player) player).removeListener(playerListener);
        }
        // Kind 0: the effect registered nothing, so there is nothing to undo.
    }
}
