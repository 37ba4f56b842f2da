/*
 * Polls an ExoPlayer every 500 ms and copies its position, duration, playing and buffering flags
 * into Compose state. On every 20th pass while the player is playing, it also saves progress for
 * the current playlist item through PlayerScreenState. The loop has no exit of its own and stops
 * only when its coroutine is cancelled, at the delay.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import unnamed.PlayerScreenState.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Inner polling loop for player state updates
 * Continuously updates position, duration, and playback state
 */
class PlayerPollingLoop(
    val player: ExoPlayer,
    val position: MutableLongState,
    val duration: MutableLongState,
    val playing: MutableState<Boolean>,
    val buffering: MutableState<Boolean>,
    val progressStore: PlayerScreenState,
    val playlist: Playlist,
    continuation: Continuation<Unit>?
) : SuspendBase(2, continuation), suspend (CoroutineScope) -> Unit {

    suspend fun run() {
        var iteration = 0
        do {
            position.longValue = player.currentPosition
            var durationValue = player.duration
            // ExoPlayer reports an unknown duration as a negative value, which is shown here as 0.
            if (durationValue < 0L) durationValue = 0L
            duration.longValue = durationValue
            playing.value = player.isPlaying
            buffering.value = player.playbackState == Player.STATE_BUFFERING
            iteration += 1
            // With the 500 ms delay, every 20th pass comes about every 10 seconds; the counter
            // also advances on passes while paused.
            if (iteration % 20 == 0 && player.isPlaying) {
                val items = playlist.items
                // getOrNull skips the save when the player's item index is outside the playlist.
                val currentEntry = items.getOrNull(player.currentMediaItemIndex)
                // The duration is read again from the player, and the save happens only when it is
                // positive.
                if (currentEntry != null && player.duration > 0L) {
                    progressStore.saveProgress(currentEntry, player.currentPosition, player.duration)
                }
            }
            delay(500L)
        } while (true)
    }

    /** The loop as a LaunchedEffect block (keyed on the player): it runs until the effect is cancelled. */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
