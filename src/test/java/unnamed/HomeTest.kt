/*
 * Checks the home screen of a signed-in session: hero, rotation, clock and weather header, "Your
 * channels" and the rows. home() adds an Xtream playlist through the StandIns rule, chooses
 * English and waits for "More info", so every test starts on the home with the focus on the hero.
 * The scrollTo and featured extensions read the screen and the browse view model. The last two
 * tests call ViewModelAction and RotationEffect directly, without driving the screen.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home: hero, rotation, clock, "Your channels" and the row groups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    @get:Rule
    val standIns = StandIns()

    /** Starts a signed-in session past the intro, on the home. */
    private fun home(): Screen {
        val app = RuntimeEnvironment.getApplication()
        // Adding the playlist before the start skips the form, so the app opens on the home.
        standIns.addXtreamPlaylist(app)
        Languages.choose(app, "en")
        return Screen.start().apply { waitFor("More info") }
    }

    /** Moves the focus down the home until [text] shows. */
    private fun Screen.scrollTo(text: String) {
        // At most four presses, each made only while the text is still missing, then a normal
        // wait.
        repeat(4) { if (text !in texts()) key(KeyEvent.KEYCODE_DPAD_DOWN) }
        waitFor(text)
    }

    private val Screen.main get() = activity as MainActivity

    /**
     * Matches a clock text such as "21:07" exactly.
     */
    private val clockText = Regex("\\d\\d:\\d\\d")

    /** The featured titles in the order the hero shows them. */
    private fun Screen.featured() = main.browseViewModel.featuredState.value.map { (it.first as VodStream).name }

    @Test
    fun theHomeShowsTheFeaturedMovieTheClockAndTheRows() {
        val screen = home()
        val texts = screen.texts()
        val first = screen.featured().first()
        // The hero: badge, title and buttons; the clock (after the weather, once it loads); the rows of the stand-in's newest titles.
        val clock = texts.indexOfFirst { clockText.matches(it) }
        // The two texts right after the clock are the hero's badge and the first featured title.
        assertEquals(listOf("NEW ON SKYVIEW", first), texts.subList(clock + 1, clock + 3))
        // Only the weather texts can come before the clock, so it sits among the first three.
        assertTrue(texts.toString(), clock in 0..2)
        assertTrue(texts.containsAll(listOf("Play", "More info")))
        screen.scrollTo("Night Run")
        assertTrue(screen.texts().containsAll(listOf("Quiet Harbour", "Night Run")))
    }

    @Test
    fun yourChannelsListsTheCustomListsFirstThenTheRecentChannelsWithoutDuplicates() {
        val screen = home()
        val vm = screen.main.liveTvViewModel
        // "Mine" gets 103, then 101; the recents are 101, 102 and 999.
        vm.addToNewList("Mine", 103)
        vm.toggleInList("Mine", 101)
        vm.recentIds.value = listOf(101, 102, 999)
        screen.scrollTo("Your channels")
        val texts = screen.texts()
        val start = texts.indexOf("Your channels") + 1
        // Expected: the list's 103 and 101, then recent 102, while the repeated 101 and the
        // unknown 999 are left out; each entry's text is cut after its first double space.
        assertEquals(listOf("Goal TV", "Harbour News", "City 24"), texts.subList(start, start + 3).map { it.substringAfter("  ") })
    }

    @Test
    fun theRotationAdvancesOnlyWhileTheFocusIsOutOfTheHero() {
        val screen = home()
        val featured = screen.featured()
        // Rotation needs at least two featured titles.
        assertTrue(featured.toString(), featured.size > 1)
        // The focus starts on Play: the rotation is paused.
        screen.idle(FEATURED_ROTATION_MS + 500)
        assertTrue(featured[0] in screen.texts())
        // Moving the focus out of the hero lets the next period advance to the second title.
        screen.key(KeyEvent.KEYCODE_DPAD_DOWN)
        screen.idle(FEATURED_ROTATION_MS + 500)
        assertTrue(screen.texts().toString(), featured[1] in screen.texts())
    }

    @Test
    fun theHeaderShowsTheWeatherOfTheLocationSetInSettings() {
        val screen = home()
        // With "Automatic", the header shows the default city's weather.
        screen.waitFor("Light rain") // the stand-in's home city, for "Automatic"
        assertTrue("9°" in screen.texts())
        // A known city shows its temperature and condition; "Atlantis" shows no weather at all.
        for ((city, shown) in listOf("rotterdam" to listOf("12°", "Partly cloudy"), "Atlantis" to emptyList())) {
            // Opens Settings through the section state.
            screen.main.liveTvViewModel.selectedSection.value = Section.SETTINGS
            screen.waitFor("Weather location")
            screen.click("Weather location")
            screen.type(city)
            screen.key(KeyEvent.KEYCODE_ENTER)
            screen.key(KeyEvent.KEYCODE_BACK)
            // Waits until the home is back and the only "°" text is the expected temperature, or
            // there is none.
            screen.waitUntil(city) { "More info" in screen.texts() && screen.texts().filter { it.endsWith("°") } == shown.take(1) }
            assertTrue(screen.texts().containsAll(shown))
            // The header (the weather and the clock) is on the screen again, not only in the tree.
            val header = screen.nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in shown || clockText.matches(it.text) } }
            // The weather texts plus exactly one clock.
            assertEquals(shown.size + 1, header.size)
            // Each header node must lie fully inside the decor view's height.
            for (node in header) assertTrue("$city: ${node.positionInWindow}", node.positionInWindow.y >= 0 && node.positionInWindow.y + node.size.height <= screen.activity.window.decorView.height)
        }
    }

    @Test
    fun aCardOfTheRowsOpensItsDetails() {
        val screen = home()
        screen.scrollTo("Quiet Harbour")
        screen.click("Quiet Harbour")
        assertEquals("Quiet Harbour", (screen.main.browseViewModel.openedItem.value as VodStream).name)
    }

    @Test
    fun theWelcomeButtonsSwitchTheSection() {
        val vm = home().main.liveTvViewModel
        val sections = (1..3).map { kind ->
            ViewModelAction(vm, kind.toByte()).invoke()
            vm.selectedSection.value
        }
        assertEquals(listOf(Section.LIVE_TV, Section.MOVIES, Section.SERIES), sections)
    }

    @Test
    fun theRotationDoesNotStartWhilePausedOrWithOneMovie() {
        val index = LongState(0)
        kotlinx.coroutines.runBlocking {
            // One effect is paused with two titles and the other unpaused with one; both return,
            // so runBlocking ends, and the index stays 0.
            RotationEffect(listOf("a", "b"), mutableStateOf(true), index, null, 10).invoke(this)
            RotationEffect(listOf("a"), mutableStateOf(false), index, null, 10).invoke(this)
        }
        assertEquals(0, index.intValue())
    }
}
