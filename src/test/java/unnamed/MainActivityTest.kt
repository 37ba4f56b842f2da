package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    private fun screen() = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    private fun Screen.waitFor(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (text !in texts() && System.currentTimeMillis() < end) idle(100)
        assertTrue(texts().toString(), text in texts())
    }

    @Test
    fun aNewDeviceStartsOnTheAddPlaylistState() {
        screen().waitFor("Add a playlist")
    }

    @Test
    fun aDeviceWithAPlaylistStartsSignedInOnItsCategories() {
        standIns.addXtreamPlaylist(RuntimeEnvironment.getApplication())
        val screen = screen()
        screen.waitFor("Sports")
        assertEquals(listOf("KabelKraker TV", "All channels", "News", "Sports"), screen.texts())
    }
}
