package unnamed

import android.content.Context
import android.view.KeyEvent
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The player (issue 14): media keys on the real player, Back, progress saving and the rules they rest on. */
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
        screen.waitUntil { "Choose your language" in screen.texts() }
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
        screen.waitUntil(30) { (screen.activity as MainActivity).liveTvViewModel.uiState.value == ReadyState }
        return screen
    }

    private fun Screen.waitUntil(seconds: Int = 15, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!check() && System.currentTimeMillis() < end) idle(100)
        assertTrue(texts().toString(), check())
    }

    /** The stand-in's movie 201 ("Night Run", a two-minute tone) as the player's entry. */
    private fun nightRun(api: XtreamApi) =
        MediaEntry("movie:201", "Night Run", "", MediaEntry.streamUrl(api.config, "movie", "201", "mkv"))

    /** The position the controls show ("m:ss" left of the bar), in seconds. */
    private fun Screen.shownSeconds(): Int {
        val time = texts().first { Regex("\\d+:\\d\\d").matches(it) }
        return time.substringBefore(':').toInt() * 60 + time.substringAfter(':').toInt()
    }


    @Test
    fun durationsAndKeysFollowTheirRules() {
        assertEquals("0:00", PlayerUiUtils.formatDuration(-5_000L))
        assertEquals("0:59", PlayerUiUtils.formatDuration(59_999L))
        assertEquals("1:05", PlayerUiUtils.formatDuration(65_000L))
        assertEquals("59:59", PlayerUiUtils.formatDuration(3_599_000L))
        assertEquals("1:02:05", PlayerUiUtils.formatDuration(3_725_000L))
        val player = PlayerFactory.createPlayer(context, false)
        val controls = Callbacks<Any?>(false)
        val position = ScrollState(5_000L)
        val panel = Callbacks<Any?>(false)
        // Without a known duration a seek does nothing, not even show the controls.
        PlayerUiUtils.seekRelative(player, position, controls, ScrollState(0L), 30_000L)
        assertEquals(5_000L, position.longValue)
        assertEquals(false, controls.value)
        // The menu key opens the side panel; keys the player doesn't know pass on.
        assertTrue(PlayerUiUtils.handleMediaKey(player, controls, ScrollState(0L), position, panel, KeyEvent.KEYCODE_MENU))
        assertEquals(true, panel.value)
        assertFalse(PlayerUiUtils.handleMediaKey(player, controls, ScrollState(0L), position, panel, KeyEvent.KEYCODE_DPAD_UP))
        player.release()
    }
}
