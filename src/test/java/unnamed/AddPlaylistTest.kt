package unnamed

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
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

/** The add-playlist form, the MAC / device key, the QR code, the trial pill and the trial-ended screen, driven as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddPlaylistTest {
    @get:Rule
    val standIns = StandIns()

    private val viewModel get() = (screen.activity as MainActivity).liveTvViewModel
    private lateinit var screen: Screen

    /** Starts the app in English (no picker) on the add-playlist form. */
    private fun openForm() {
        Languages.choose(RuntimeEnvironment.getApplication(), "en")
        screen = Screen.start()
        screen.waitUntil("the form") { "Add your playlist" in screen.texts() }
    }

    /** From the focused Xtream Codes option: D-pad down into each field, type, and Done (Enter) on the password. */
    private fun submit(server: String, username: String, password: String) {
        screen.key(KeyEvent.KEYCODE_DPAD_DOWN)
        screen.type(server)
        screen.key(KeyEvent.KEYCODE_DPAD_DOWN)
        screen.type(username)
        screen.key(KeyEvent.KEYCODE_ENTER) // IME Next
        screen.type(password)
        screen.key(KeyEvent.KEYCODE_ENTER) // IME Done submits
    }

    /** 0xFFFF8585 at some coverage over the dark background: red strong, green and blue at 133/255 of it. */
    private fun isErrorRed(pixel: Int): Boolean {
        val red = pixel shr 16 and 0xFF
        val greenAndBlue = listOf(pixel shr 8 and 0xFF, pixel and 0xFF)
        return red > 150 && greenAndBlue.all { Math.abs(it - red * 133 / 255) < 20 }
    }

    /** Waits for [message] and tells whether some of its pixels are drawn in the form's error red. */
    private fun errorShownInRed(message: String): Boolean {
        screen.waitUntil(message) { message in screen.texts() }
        val node = screen.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == message } }
        val bounds = node.boundsInWindow
        val bitmap = screen.bitmap()
        return (bounds.left.toInt() until bounds.right.toInt()).any { x ->
            (bounds.top.toInt() until bounds.bottom.toInt()).any { y -> isErrorRed(bitmap.getPixel(x, y)) }
        }
    }

    @Test
    fun theFormAddsTheXtreamLoginAndTheRootMovesOnToTheHome() {
        openForm()
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Free trial: 7 days left", "MAC address", "02:FC:00:00:00:01", "Device key", "000001")))
        submit(standIns.xtream.url, standIns.xtream.username, standIns.xtream.password)
        screen.waitUntil("the home") { viewModel.uiState.value == ReadyState && "Add your playlist" !in screen.texts() }
        val playlist = viewModel.currentPlaylist()!!.playlists.single()
        assertEquals(listOf("xtream", standIns.xtream.url, "demo"), listOf(playlist.type, playlist.url, playlist.username))
    }

    @Test
    fun anM3uLinkWithItsLoginSignsInToItsServerAlsoAfterANewStart() {
        openForm()
        screen.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER) // M3U mode; the focus lands on Add playlist, below the link
        screen.key(KeyEvent.KEYCODE_DPAD_UP)
        screen.type(standIns.xtream.url + "/get.php?username=demo&password=demo&type=m3u_plus&output=ts")
        screen.key(KeyEvent.KEYCODE_ENTER)
        screen.waitFor("Watch live TV", 30)
        assertEquals(listOf("Harbour News", "City 24", "Goal TV"), viewModel.allChannels.map { it.name })
        assertEquals("m3u", viewModel.currentPlaylist()!!.playlists.single().type)
        screen = Screen.start()
        screen.waitFor("Watch live TV", 30)
        assertEquals(standIns.xtream.url, viewModel.currentClient()!!.credentials.server)
    }

    @Test
    fun aWrongPasswordShowsItsMessageInRedAndStaysOnTheForm() {
        openForm()
        submit(standIns.xtream.url, standIns.xtream.username, "wrong")
        assertTrue(errorShownInRed("Wrong username or password"))
        assertTrue(viewModel.currentPlaylist()!!.playlists.isEmpty())
        assertTrue("Add playlist" in screen.texts()) // the button is back from "Adding…"
    }

    @Test
    fun anEmptyFieldIsReportedBeforeAnyRequest() {
        openForm()
        submit(standIns.xtream.url, standIns.xtream.username, "")
        assertTrue(errorShownInRed("Enter the server address, username and password"))
    }

    @Test
    fun anUnreachableServerIsReported() {
        openForm()
        submit("http://127.0.0.1:1", "demo", "demo")
        screen.waitUntil("no response") { screen.texts().any { it.startsWith("The TV server did not respond (") } }
    }

    @Test
    fun thePortalsRefusalIsShownOnTheForm() {
        openForm()
        // The portal now says the trial has ended: the Xtream login is right, the portal refuses the add.
        val ended = StandIns(0).apply { before() }
        try {
            submit(ended.xtream.url, ended.xtream.username, ended.xtream.password)
            assertTrue(errorShownInRed("The free trial has ended"))
        } finally {
            ended.after()
        }
    }

    @Test
    fun anEndedTrialShowsOnlyTheTrialEndedScreen() {
        val ended = StandIns(0).apply { before() } // a portal whose trial is over
        try {
            Languages.choose(RuntimeEnvironment.getApplication(), "en")
            screen = Screen.start()
            screen.waitUntil("the trial-ended screen") { "Your free trial has ended" in screen.texts() }
            val texts = screen.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Activate this TV once for € 9,99. No subscription, valid for life.", "Check activation", "000001")))
            assertFalse(texts.toString(), texts.any { it in listOf("Add your playlist", "Username", "Add playlist") })
        } finally {
            ended.after()
        }
    }

    @Test
    fun aPlaylistAddedFromThePhoneOpensByItselfWhenTheFormComesUp() {
        screen = Screen.start() // the intro, then the language picker
        screen.waitUntil("the picker") { "English" in screen.texts() }
        standIns.addXtreamPlaylist(RuntimeEnvironment.getApplication()) // the phone, at the portal's site
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
        // The form's header asks the portal again and finds the playlist: the root moves on by itself.
        screen.waitUntil("the home") { viewModel.uiState.value == ReadyState }
    }

    @Test
    fun theQrCodeOnTheFormDecodesBackToTheActivationUrl() {
        openForm()
        val bitmap = screen.bitmap()
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        val text = QRCodeReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true)).text
        assertEquals(viewModel.currentPlaylist()!!.portalUrl, text)
        assertTrue(text, text.startsWith(standIns.portal.url + "device/"))
    }
}
