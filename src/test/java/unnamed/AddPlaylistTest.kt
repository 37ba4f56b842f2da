package unnamed

import android.graphics.BitmapFactory
import android.view.KeyEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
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
import java.io.File

/** The add-playlist form, the MAC / device key, the QR code, the trial pill and the trial-ended screen, driven as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddPlaylistTest {
    @get:Rule
    val standIns = StandIns()

    private val viewModel get() = (screen.activity as MainActivity).liveTvViewModel
    private lateinit var screen: Screen

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) screen.idle(100)
        assertTrue(what + ": " + screen.texts(), done())
    }

    /** Starts the app in English (no picker) on the add-playlist form. */
    private fun openForm() {
        Languages.choose(RuntimeEnvironment.getApplication(), "en")
        screen = Screen.start()
        waitFor("the form") { "Add your playlist" in screen.texts() }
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

    private fun errorShown(message: String): TextLayoutResult {
        waitFor(message) { message in screen.texts() }
        val node = screen.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == message } }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single()
    }

    @Test
    fun theFormAddsTheXtreamLoginAndTheRootMovesOnToTheHome() {
        openForm()
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Free trial: 7 days left", "MAC address", "02:FC:00:00:00:01", "Device key", "000001")))
        submit(standIns.xtream.url, standIns.xtream.username, standIns.xtream.password)
        waitFor("the home") { viewModel.uiState.value == ReadyState && "Add your playlist" !in screen.texts() }
        val playlist = viewModel.currentPlaylist()!!.playlists.single()
        assertEquals(listOf("xtream", standIns.xtream.url, "demo"), listOf(playlist.type, playlist.url, playlist.username))
    }



}
