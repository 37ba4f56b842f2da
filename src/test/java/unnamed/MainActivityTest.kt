package unnamed

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule
    val standIns = StandIns()

    private val context get() = RuntimeEnvironment.getApplication()

    private fun Screen.waitFor(text: String, exact: Boolean = true) {
        fun found() = texts().any { if (exact) it == text else it.contains(text) }
        val end = System.currentTimeMillis() + 15_000
        while (!found() && System.currentTimeMillis() < end) idle(100)
        assertTrue(texts().toString(), found())
    }

    @Test
    fun aFirstStartPlaysTheIntroThenThePickerThenTheAddPlaylistScreen() {
        val screen = Screen.start(framesFollowClock = true)
        assertFalse("the intro plays first", "Choose your language" in screen.texts())
        screen.waitFor("Choose your language")
        screen.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
        screen.waitFor("Add your playlist")
        assertEquals("nl", Languages.current())
        assertEquals("nl", context.getSharedPreferences("settings", 0).getString("language", null))
    }

    @Test
    fun aChosenLanguageSkipsThePicker() {
        Languages.choose(context, "en")
        val screen = Screen.start()
        screen.waitFor("Add your playlist")
        assertFalse("Choose your language" in screen.texts())
    }

    @Test
    fun aReadySessionGoesFromTheHomeToASectionAndBackWithKeys() {
        standIns.addXtreamPlaylist(context)
        Languages.choose(context, "en")
        val screen = Screen.start()
        screen.waitFor("Use ◀ for the menu", exact = false)
        screen.key(KeyEvent.KEYCODE_DPAD_LEFT)
        screen.key(KeyEvent.KEYCODE_DPAD_LEFT)
        screen.waitFor("Settings")
        screen.key(KeyEvent.KEYCODE_DPAD_DOWN)
        screen.key(KeyEvent.KEYCODE_DPAD_DOWN)
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
        screen.waitFor("Night Run")
        assertEquals(Section.MOVIES, (screen.activity as MainActivity).liveTvViewModel.selectedSection.value)
        screen.key(KeyEvent.KEYCODE_BACK)
        screen.waitFor("Use ◀ for the menu", exact = false)
        assertEquals(Section.HOME, (screen.activity as MainActivity).liveTvViewModel.selectedSection.value)
    }
}
