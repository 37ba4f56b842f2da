package unnamed

import android.content.Context
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The player: media keys on the real player, Back, progress saving and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerTest {
    @get:Rule
    val standIns = StandIns()

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The app on its home (as the launcher starts it: intro, English picked) with the Xtream stand-in's playlist signed in. */
    private fun startSignedIn(): Screen {
        standIns.addXtreamPlaylist(context)
        val screen = Screen.start(framesFollowClock = true)
        screen.waitUntil(seconds = 15) { "Choose your language" in screen.texts() }
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
        screen.waitUntil(seconds = 30) { "More info" in screen.texts() }
        return screen
    }

    /** The stand-in's movie 201 ("Night Run", a two-minute tone) as the player's entry. */
    private fun nightRun(api: XtreamApi) =
        MediaEntry("movie:201", "Night Run", "", MediaEntry.streamUrl(api.credentials, "movie", "201", "mkv"))

    /** The position the controls show ("m:ss" left of the bar), in seconds. */
    private fun Screen.shownSeconds(): Int {
        val time = texts().first { Regex("\\d+:\\d\\d").matches(it) }
        return time.substringBefore(':').toInt() * 60 + time.substringAfter(':').toInt()
    }

    @Test
    fun mediaKeysPauseAndSeekTheRealPlayerWithinTheDuration() {
        val screen = startSignedIn()
        val activity = screen.activity as MainActivity
        val browse = activity.browseViewModel
        val entry = nightRun(activity.liveTvViewModel.currentClient()!!)
        browse.play(PlayerScreenState(activity, PlayerScreenState.Playlist(listOf(entry), 0), null) { browse.closePlayer() })
        screen.waitUntil(seconds = 15) { "Playing" in screen.texts() && "Night Run" in screen.texts() }
        screen.key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        screen.waitUntil(seconds = 15) { "▶  Play" in screen.texts() }
        // Paused, the position moves only by the keys: rewind stops at 0, fast-forward a second short of the end (2:00).
        repeat(13) { screen.key(KeyEvent.KEYCODE_MEDIA_REWIND) }
        screen.waitUntil(seconds = 15) { screen.shownSeconds() == 0 }
        screen.key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        screen.waitUntil(seconds = 15) { screen.shownSeconds() == 30 }
        screen.key(KeyEvent.KEYCODE_MEDIA_REWIND)
        screen.waitUntil(seconds = 15) { screen.shownSeconds() == 20 }
        repeat(4) { screen.key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) }
        screen.waitUntil(seconds = 15) { screen.shownSeconds() == 119 && "-0:01" in screen.texts() }
        assertTrue("▶  Play" in screen.texts())
        screen.savePng(java.io.File("target/player-test.png"))
    }

    @Test
    fun backLeavesThePlayerForTheDetailsWhichThenOfferResume() {
        val screen = startSignedIn()
        val activity = screen.activity as MainActivity
        val api = activity.liveTvViewModel.currentClient()!!
        activity.browseViewModel.open(runBlocking { api.getVodStreams(null) }.first { it.id == 201 })
        screen.waitUntil(seconds = 15) { "▶ Play" in screen.texts() }
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
        screen.waitUntil(seconds = 15) { "Playing" in screen.texts() }
        // Paused at 0:30 (Robolectric may have played the whole stream already), a position to keep;
        // paused, Back leaves at once (playing, it first hides the controls).
        screen.key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        screen.waitUntil(seconds = 15) { "▶  Play" in screen.texts() }
        repeat(13) { screen.key(KeyEvent.KEYCODE_MEDIA_REWIND) }
        screen.key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        screen.waitUntil(seconds = 15) { screen.shownSeconds() == 30 }
        screen.key(KeyEvent.KEYCODE_BACK)
        assertNull(activity.browseViewModel.playerState.value)
        screen.waitUntil(seconds = 15) { screen.texts().any { it.startsWith("▶ Resume ") } }
    }

    @Test
    fun thePollingLoopSavesProgressForThePlayingEntry() {
        val entry = MediaEntry("movie:201", "Night Run", "", "${standIns.xtream.url}/movie/demo/demo/201.mkv")
        val playlist = PlayerScreenState.Playlist(listOf(entry), 0)
        val player = PlayerFactory.createPlayer(context, false)
        // Robolectric's AudioTrack takes a whole stream at once: without its sound, the clock plays it.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build()
        player.setMediaItem(MediaItem.fromUri(entry.url))
        player.prepare()
        player.play()
        val position = mutableLongStateOf(0L)
        val duration = mutableLongStateOf(0L)
        val loop = PlayerPollingLoop(player, position, duration, mutableStateOf(false), mutableStateOf(true),
            PlayerScreenState(context, playlist, null) {}, playlist, null)
        val job = CoroutineScope(Dispatchers.Main).launch { loop.invoke(this) }
        // Every 20th pass of 500 ms saves while playing: about 10 s of the clock once the stream plays.
        val end = System.currentTimeMillis() + 30_000
        while (WatchHistory.positionFor(context, "movie:201") == 0L && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (player.isPlaying) 500 else 50))
            Thread.sleep(5)
        }
        job.cancel()
        player.release()
        assertTrue(WatchHistory.positionFor(context, "movie:201") > 0L)
        assertEquals(120_000L, duration.longValue)
    }

    @Test
    fun durationsAndKeysFollowTheirRules() {
        assertEquals("0:00", PlayerUiUtils.formatDuration(-5_000L))
        assertEquals("0:59", PlayerUiUtils.formatDuration(59_999L))
        assertEquals("1:05", PlayerUiUtils.formatDuration(65_000L))
        assertEquals("59:59", PlayerUiUtils.formatDuration(3_599_000L))
        assertEquals("1:02:05", PlayerUiUtils.formatDuration(3_725_000L))
        val player = PlayerFactory.createPlayer(context, false)
        val controls = mutableStateOf<Any?>(false)
        val position = LongState(5_000L)
        val panel = mutableStateOf<Any?>(false)
        // Without a known duration a seek does nothing, not even show the controls.
        PlayerUiUtils.seekRelative(player, position, controls, LongState(0L), 30_000L)
        assertEquals(5_000L, position.longValue)
        assertEquals(false, controls.value)
        // The menu key opens the side panel; keys the player doesn't know pass on.
        assertTrue(PlayerUiUtils.handleMediaKey(player, controls, LongState(0L), position, panel, KeyEvent.KEYCODE_MENU))
        assertEquals(true, panel.value)
        assertFalse(PlayerUiUtils.handleMediaKey(player, controls, LongState(0L), position, panel, KeyEvent.KEYCODE_DPAD_UP))
        player.release()
    }
}
