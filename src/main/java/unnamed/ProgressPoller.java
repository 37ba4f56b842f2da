package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The player screen's 500 ms poller, as its LaunchedEffect block: PlayerPollingLoop (position,
 * duration, playing, buffering; the entry's progress saved every 20th pass while playing).
 */
public final class ProgressPoller implements Function2<CoroutineScope, Continuation<?>, Object> {
    private final PlayerPollingLoop loop;

    public ProgressPoller(ExoPlayer player, LongState position, LongState duration, MutableState playing, MutableState buffering, PlayerScreenState screenState, PlayerScreenState.Playlist playlist, Continuation continuation) {
        loop = new PlayerPollingLoop(player, position, duration, playing, buffering, screenState, playlist, continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<?> continuation) {
        return ((Function2) loop).invoke(scope, continuation);
    }
}
