package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
    private lateinit var portal: PortalStub
    private lateinit var xtream: XtreamStub

    @Before
    fun start() {
        portal = PortalStub().start()
        xtream = XtreamStub().start()
        System.setProperty("portal.url", portal.url)
    }

    @After
    fun stop() {
        System.clearProperty("portal.url")
        portal.stop()
        xtream.stop()
    }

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
        runBlocking { PortalApi.addPlaylist(RuntimeEnvironment.getApplication(), "xtream", "", xtream.url, xtream.username, xtream.password) }
        val screen = screen()
        screen.waitFor("Sports")
        assertEquals(listOf("KabelKraker TV", "All channels", "News", "Sports"), screen.texts())
    }
}
