package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Inner polling loop for player state updates
 * Continuously updates position, duration, and playback state
 */
class PlayerPollingLoop(
    val player: ExoPlayer,
    val position: LongStateHolder,
    val duration: LongStateHolder,
    val playing: MutableState<Boolean>,
    val buffering: MutableState<Boolean>,
    val progressStore: PlayerScreenState,
    val metrics: MetricsSink,
    continuation: Continuation<Unit>?
) : SuspendBase(2, continuation), suspend (CoroutineScope) -> Unit {

    suspend fun run() {
        var iteration = 0
        do {
            val impl = player as PlayerImpl
            position.setLong(impl.positionMs())
            var durationValue = impl.durationMs()
            // A negative duration, such as an unknown one, is stored as 0.
            if (durationValue < 0L) durationValue = 0L
            duration.setLong(durationValue)
            playing.value = impl.playing()
            // In ExoPlayer, state 2 is Player.STATE_BUFFERING.
            buffering.value = impl.playbackState() == 2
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

    /** The loop as a LaunchedEffect block (keyed on the player): it runs until the effect is cancelled. */
    override suspend fun invoke(scope: CoroutineScope) = run()
}

/** The player's position and duration states (ms): whole-number snapshot states. */
typealias LongStateHolder = MutableLongState

/** Sets the state's value (its longValue). */
fun MutableLongState.setLong(value: Long) {
    longValue = value
}

/** What the polling loop saves progress for: the player's queue; its `items` are the MediaEntries. */
typealias MetricsSink = PlayerScreenState.Playlist

/** List look-ups of the player. */
object ListHelpers {
    /** The item at [index] of [list], or null when the index is outside it. */
    @JvmStatic
    fun <T> itemOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
}

/** The waits of the player's loops. */
object Delays {
    /** Suspends for [millis] ms without blocking the thread (kotlinx.coroutines.delay). */
    suspend fun sleep(millis: Long) = delay(millis)
}
