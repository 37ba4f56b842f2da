package unnamed

import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home (issue 11): hero, rotation, clock, "Your channels" and the row groups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    @get:Rule
    val standIns = StandIns()

    /** Starts a signed-in session past the intro, on the home. */
    private fun home(): Screen {
        val app = RuntimeEnvironment.getApplication()
        standIns.addXtreamPlaylist(app)
        Languages.choose(app, "en")
        return Screen.start().apply { waitFor("More info") }
    }

    private fun Screen.waitFor(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (text !in texts() && System.currentTimeMillis() < end) idle(100)
        assertTrue(texts().toString(), text in texts())
    }

    private val Screen.main get() = activity as MainActivity

    /** The featured titles in the order the hero shows them. */
    private fun Screen.featured() = main.browseViewModel.featuredState.value.map { (it.first as VodStream).name }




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
        val index = ScrollState(0)
        kotlinx.coroutines.runBlocking {
            RotationEffect(listOf("a", "b"), mutableStateOf(true), index, null, 10).invoke(this)
            RotationEffect(listOf("a"), mutableStateOf(false), index, null, 10).invoke(this)
        }
        assertEquals(0, index.intValue())
    }
}
