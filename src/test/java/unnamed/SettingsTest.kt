package unnamed

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The Settings section's four rows, reached from the home's ◀ menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @get:Rule
    val standIns = StandIns()

    private val context get() = RuntimeEnvironment.getApplication()

    private val Screen.live get() = (activity as MainActivity).liveTvViewModel

    /** Starts signed in with the Xtream stand-in's playlist and opens Settings: ◀ on the home, the last entry. */
    private fun settings(): Screen {
        Languages.choose(context, "en")
        standIns.addXtreamPlaylist(context)
        val screen = Screen.start(framesFollowClock = true)
        screen.waitUntil("home", 30) { screen.live.uiState.value == ReadyState && screen.live.allChannels.isNotEmpty() }
        screen.live.selectedSection.value = Section.SETTINGS
        screen.waitUntil("settings", 30) { "Sort channels & titles" in screen.texts() }
        return screen
    }

    /**
     * One start for the three jobs: under Robolectric only the first app start of a test class signs
     * in (a later one stays on "Signing in"), so the rows are tried one after another on one screen.
     */
    @Test
    fun theSortWeatherAndCacheRowsDoTheirJobs() {
        File(context.cacheDir, "guide.bin").writeBytes(ByteArray(3 * 1048576))
        val screen = settings()

        // The sort row: "Channel number" -> "A–Z", the live TV channels follow and the choice is kept.
        assertTrue("Channel number" in screen.texts())
        val byNumber = screen.live.visibleChannels.value.map { it.name }
        screen.click("Sort channels & titles")
        assertTrue(screen.texts().toString(), "A–Z" in screen.texts())
        val byName = screen.live.visibleChannels.value.map { it.name }
        assertEquals(byNumber.sortedBy { it.lowercase() }, byName)
        assertTrue(byName != byNumber)
        assertEquals("name", context.getSharedPreferences("settings", 0).getString("sort", null))

        // Clear cache: the size (at least the 3 MB file) shows in MB and drops when chosen.
        screen.waitUntil("measured", 30) { DownloadCache.size.longValue >= 3 * 1048576 }
        assertTrue(screen.texts().toString(), screen.texts().any { it.matches(Regex("[3-9][.,]\\d MB")) })
        screen.click("Clear cache")
        screen.waitUntil("cleared", 30) { DownloadCache.size.longValue in 0 until 1048576 }
        assertTrue(screen.texts().toString(), "0.0 MB" in screen.texts())

        // The weather row: "Automatic", then the typed city (trimmed) under the "weather" preference.
        assertTrue("Automatic" in screen.texts())
        screen.click("Weather location")
        screen.type("Berlin ")
        screen.key(KeyEvent.KEYCODE_ENTER)
        screen.waitUntil("saved", 30) { "Berlin" in screen.texts() }
        assertEquals("Berlin", context.getSharedPreferences("settings", 0).getString("weather", null))
    }
}
