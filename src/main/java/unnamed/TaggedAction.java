/*
 * One Action class whose kind picks the behaviour. target is cast to the type that kind needs.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;

/** Kind 11: recomposes a SubcomposeLayout's children after its parent. Kind 19: the player's next button. */
public final class TaggedAction implements Action {
    private final Object target;
    private final byte kind;

    public TaggedAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 11) {
            ((SubcomposeState) target).forceRecomposeChildren();
        } else {
            // Every kind other than 11 treats target as an ExoPlayer.
            ExoPlayer player = (ExoPlayer) target;
            // At the last item in the playlist there is no next item, so the press does nothing.
            if (player.hasNextMediaItem()) {
                player.seekToNextMediaItem();
            }
        }
        return Unit.INSTANCE;
    }
}
