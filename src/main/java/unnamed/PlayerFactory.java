package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

/**
 * The app's player factory: CableApi's ExoPlayer (its HTTP client, extractors and buffers). Kind 28
 * is the factory as a function of a Context (the main player).
 */
public final class PlayerFactory implements Function1<Context, ExoPlayer> {
    private final byte kind;

    public PlayerFactory(byte kind) {
        this.kind = kind;
    }

    /** A new player; [segment] picks the small buffers of the segment player. */
    public static ExoPlayer createPlayer(Context context, boolean segment) {
        return CableApi.Companion.createPlayer(context, segment);
    }

    @Override
    public ExoPlayer invoke(Context context) {
        return createPlayer(context, false);
    }
}
