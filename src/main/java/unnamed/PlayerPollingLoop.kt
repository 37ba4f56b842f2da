package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation

/**
 * Inner polling loop for player state updates
 * Continuously updates position, duration, and playback state
 */
class PlayerPollingLoop(
    val player: ExoPlayer,
    val position: LongStateHolder,
    val duration: LongStateHolder,
    val playing: StateHolder,
    val buffering: StateHolder,
    val progressStore: ChannelScreenUtils,
    val metrics: MetricsSink,
    continuation: Continuation<Unit>?
) : SuspendBase(2, continuation) {

    suspend fun run() {
        var iteration = 0
        do {
            val impl = player as PlayerImpl
            position.setLong(impl.positionMs())
            var durationValue = impl.durationMs()
            // A negative duration, such as an unknown one, is stored as 0.
            if (durationValue < 0L) durationValue = 0L
            duration.setLong(durationValue)
            playing.setValue(impl.playing())
            // In ExoPlayer, state 2 is Player.STATE_BUFFERING.
            buffering.setValue(impl.playbackState() == 2)
            iteration += 1
            // With the 500 ms sleep, every 20th pass saves progress about every 10 seconds, only
            // while playing and only when the duration is known.
            if (iteration % 20 == 0 && impl.playing()) {
                val items = metrics.items
                val currentChannel = ListHelpers.itemOrNull(impl.itemIndex(), items)
                if (currentChannel != null && impl.durationMs() > 0L) {
                    progressStore.saveProgress(currentChannel, impl.positionMs(), impl.durationMs())
                }
            }
            Delays.sleep(500L)
        } while (true)
    }
}
