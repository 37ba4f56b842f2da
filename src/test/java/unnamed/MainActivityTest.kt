/*
 * Checks MainActivity's start-up path and key navigation through Screen, on a 960 by 540 landscape
 * configuration. A first start plays the intro, then the language picker, then the add-playlist
 * screen. A language chosen beforehand skips the picker. With a playlist signed in, the D-pad
 * leads from the home to a section, and Back returns to it, as the liveTvViewModel's
 * selectedSection shows.
 */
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

    @Test
    fun aFirstStartPlaysTheIntroThenThePickerThenTheAddPlaylistScreen() {
        val screen = Screen.start(framesFollowClock = true)
        // Checked right after start: the intro is still playing, so the picker's title is not
        // shown yet.
        assertFalse("the intro plays first", "Choose your language" in screen.texts())
        screen.waitFor("Choose your language", 15)
        // Right then OK picks the language one step right of the first focus, expected to be nl.
        // The choice is both applied and saved under language in settings.
        screen.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
        screen.waitFor("Add your playlist", 15)
        assertEquals("nl", Languages.current())
        assertEquals("nl", context.getSharedPreferences("settings", 0).getString("language", null))
    }

    @Test
    fun aChosenLanguageSkipsThePicker() {
        Languages.choose(context, "en")
        val screen = Screen.start()
        screen.waitFor("Add your playlist", 15)
        assertFalse("Choose your language" in screen.texts())
    }

    @Test
    fun aReadySessionGoesFromTheHomeToASectionAndBackWithKeys() {
        standIns.addXtreamPlaylist(context)
        Languages.choose(context, "en")
        val screen = Screen.start()
        screen.waitFor("Watch live TV", 15)
        // Left twice until Settings shows, then Down twice and OK open the movies section. The
        // movie title Night Run and selectedSection confirm it.
        screen.key(KeyEvent.KEYCODE_DPAD_LEFT)
        screen.key(KeyEvent.KEYCODE_DPAD_LEFT)
        screen.waitFor("Settings", 15)
        screen.key(KeyEvent.KEYCODE_DPAD_DOWN)
        screen.key(KeyEvent.KEYCODE_DPAD_DOWN)
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
        screen.waitFor("Night Run", 15)
        assertEquals(Section.MOVIES, (screen.activity as MainActivity).liveTvViewModel.selectedSection.value)
        // Back from a section returns to HOME and the home's live TV button.
        screen.key(KeyEvent.KEYCODE_BACK)
        screen.waitFor("Watch live TV", 15)
        assertEquals(Section.HOME, (screen.activity as MainActivity).liveTvViewModel.selectedSection.value)
    }
}
