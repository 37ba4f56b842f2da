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

/** Movies and series: their sections, details, seasons and episodes, My List, resume (issue 13). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailsTest {
    @get:Rule
    val standIns = StandIns()

    private val context = RuntimeEnvironment.getApplication()

    private fun Screen.waitFor(what: String, exact: Boolean = true) {
        val end = System.currentTimeMillis() + 10_000
        fun found() = texts().any { if (exact) it == what else it.startsWith(what) }
        while (!found() && System.currentTimeMillis() < end) idle(100)
        assertTrue("$what not in " + texts(), found())
    }

    private val Screen.main get() = activity as MainActivity

    /** A ready session's Movies or Series section, as the ◀ menu opens it. */
    private fun section(section: Section): Screen {
        standIns.addXtreamPlaylist(context)
        Languages.choose(context, "en")
        // Frames follow the clock: the home's endless animations never idle otherwise.
        val screen = Screen.start(framesFollowClock = true)
        val end = System.currentTimeMillis() + 20_000
        while (screen.main.liveTvViewModel.uiState.value != ReadyState && System.currentTimeMillis() < end) screen.idle(100)
        screen.main.liveTvViewModel.selectedSection.value = section
        screen.idle()
        return screen
    }





    @Test
    fun progressWatchedToTheEndOrAtZeroGivesNoResume() {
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
