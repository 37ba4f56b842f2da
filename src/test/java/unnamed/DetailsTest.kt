/*
 * Drives the movie and series screens of MainActivity under Robolectric, with the StandIns rule
 * serving the portal and playlist data. section() adds an Xtream playlist and chooses English
 * before starting, waits for ReadyState, then switches the section directly through the view
 * model. Each test then clicks or presses keys and checks both the shown texts and view-model
 * state such as the selected season, the player's playlist and My List. Progress is stored with
 * WatchHistory before the screen starts, so the details screen finds it on first load.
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

/** Movies and series: their sections, details, seasons and episodes, My List, resume. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailsTest {
    /**
     * Gives each test its own servers, which the playlist and details requests reach.
     */
    @get:Rule
    val standIns = StandIns()

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Used by the tests to reach the view models behind the screen.
     */
    private val Screen.main get() = activity as MainActivity

    /** A ready session's Movies or Series section, as the ◀ menu opens it. */
    private fun section(section: Section): Screen {
        // Adding the playlist before the start makes the app come up signed in.
        standIns.addXtreamPlaylist(context)
        Languages.choose(context, "en")
        // Frames follow the clock: the home's endless animations never idle otherwise.
        val screen = Screen.start(framesFollowClock = true)
        // The loop stops at ReadyState or after 20 s of real time, idling 100 ms per round.
        val end = System.currentTimeMillis() + 20_000
        while (screen.main.liveTvViewModel.uiState.value != ReadyState && System.currentTimeMillis() < end) screen.idle(100)
        // Sets the section directly instead of opening it through the menu.
        screen.main.liveTvViewModel.selectedSection.value = section
        screen.idle()
        return screen
    }

    @Test
    fun aMoviesCardOpensItsDetailsWithTheInfoFromGetVodInfo() {
        val screen = section(Section.MOVIES)
        screen.waitFor("Night Run")
        // One step right and a select open Night Run's details.
        screen.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
        screen.waitFor("A courier races the night.")
        screen.waitFor("Director: L. Brandt")
        // Year, running time, genre and rating on one line, joined by spaced dots.
        screen.waitFor("2021  ·  01:42:00  ·  Action  ·  ★ 7.1")
        assertTrue(screen.texts().toString(), "Cast: A. Reyes, M. Okafor" in screen.texts())
        screen.waitFor("▶ Play")
        // Back closes the details, and the section's genre row shows again.
        screen.key(KeyEvent.KEYCODE_BACK)
        screen.waitFor("Action")
        assertFalse("A courier races the night." in screen.texts())
    }

    @Test
    fun aSeriesShowsItsSeasonsAndSwitchingSeasonShowsItsEpisodes() {
        val screen = section(Section.SERIES)
        screen.waitFor("Dock Street")
        screen.click("Dock Street")
        screen.waitFor("Season 2")
        screen.waitFor("Dock Street S01E01")
        // Without saved progress, season 1 is selected first.
        assertEquals(1, screen.main.detailsViewModel.seasonState.selectedSeason())
        screen.click("Season 2")
        screen.waitFor("Dock Street S02E01")
        assertFalse("Dock Street S01E01" in screen.texts())
    }

    @Test
    fun aSavedPositionTurnsPlayIntoResumeAndPlayOpensThePlayerThere() {
        // 65,000 ms is 1:05, so the Play button reads "▶ Resume 1:05".
        WatchHistory.save(context, "movie:201", "Night Run", 65_000L, 6_120_000L)
        val screen = section(Section.MOVIES)
        screen.waitFor("Night Run")
        screen.click("Night Run")
        screen.waitFor("▶ Resume 1:05")
        screen.waitFor("↺ From the start")
        screen.click("▶ Resume 1:05")
        // The click sets playerState at once, so it is read without waiting.
        val player = screen.main.browseViewModel.playerState.value!!
        val entry = player.playlist().entries[0]
        assertEquals("movie:201", entry.storageKey())
        // The stream URL is built from the login "demo"/"demo" and the movie id 201.
        assertTrue(entry.url, entry.url.endsWith("/movie/demo/demo/201.mkv"))
        // The player starts at the saved position.
        assertEquals(65_000L, player.savedPosition(entry))
    }

    @Test
    fun aSeriesStartsOnTheEpisodeWithProgressAndAnEpisodeOpensThePlayer() {
        // 600,000 ms of 2,700,000 ms shows as "45:00 · 10:00 watched"; since the episode belongs
        // to season 2, the details open on season 2.
        WatchHistory.save(context, "episode:3021", "Dock Street S02E01", 600_000L, 2_700_000L)
        val screen = section(Section.SERIES)
        screen.waitFor("Dock Street")
        screen.click("Dock Street")
        screen.waitFor("45:00  ·  10:00 watched")
        assertEquals(2, screen.main.detailsViewModel.seasonState.selectedSeason())
        screen.click("Dock Street S02E01")
        val entry = screen.main.browseViewModel.playerState.value!!.playlist().entries[0]
        assertEquals("episode:3021", entry.storageKey())
    }

    @Test
    fun myListTogglesAndItsLabelFollows() {
        val screen = section(Section.SERIES)
        screen.waitFor("Dock Street")
        screen.click("Dock Street")
        screen.waitFor("+ My List")
        // Each click flips the label, and the view model stores the series under "series:301".
        screen.click("+ My List")
        screen.waitFor("✓ In My List")
        assertTrue(screen.main.browseViewModel.isInMyList("series:301"))
        screen.click("✓ In My List")
        screen.waitFor("+ My List")
        assertFalse(screen.main.browseViewModel.isInMyList("series:301"))
    }

    @Test
    fun progressWatchedToTheEndOrAtZeroGivesNoResume() {
        // A zero position, or 5,990,000 of 6,000,000 ms (10 s left), stores no resume point, while
        // 100 s left keeps 5,900,000; remove clears the entry.
        WatchHistory.save(context, "movie:1", "A", 0L, 100_000L)
        assertEquals(0L, WatchHistory.positionFor(context, "movie:1"))
        WatchHistory.save(context, "movie:1", "A", 5_990_000L, 6_000_000L)
        assertEquals(0L, WatchHistory.positionFor(context, "movie:1"))
        WatchHistory.save(context, "movie:1", "A", 5_900_000L, 6_000_000L)
        assertEquals(5_900_000L, WatchHistory.positionFor(context, "movie:1"))
        WatchHistory.remove(context, "movie:1")
        assertEquals(0L, WatchHistory.positionFor(context, "movie:1"))
    }
}
