/*
 * Tests CableApi against a local PortalStub HTTP server whose URL is published through the
 * "portal.url" system property, which the API calls read to find the portal. @Before starts a
 * fresh stub and sets the property; @After clears it and stops the stub, so each test must restore
 * or replace it whenever it swaps servers. Session data that boot and parseSession keep lands in
 * the "session" shared preferences, which the tests read back directly. The remaining tests build
 * a player against a tiny local WAV server and check the equality policies and other constants,
 * the TLS socket adapter, window bounds and drawable drawing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.window.layout.WindowMetricsCalculator
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.Locale
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

@RunWith(RobolectricTestRunner::class)
class CableApiTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Every portal call in this class goes through this one instance.
     */
    private val api = CableApi.KIND_0
    private lateinit var portal: PortalStub

    @Before
    fun startPortal() {
        // start() returns the stub itself, so it is started before its URL is read on the next
        // line.
        portal = PortalStub().start()
        // The API takes its base URL from this property, so a test points it at another server
        // simply by setting it again.
        System.setProperty("portal.url", portal.url)
    }

    @After
    fun stopPortal() {
        // Cleared first so no later test reaches the address of a server that is about to stop.
        System.clearProperty("portal.url")
        portal.stop()
    }

    /**
     * boot and parseSession write "token", "status" and "trial_ends" here.
     */
    private fun session() = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    /** A server that answers every request with [status] and [body], for the replies the stand-in never gives. */
    private fun replying(status: Int, body: ByteArray, each: (com.sun.net.httpserver.HttpExchange) -> Unit = {}): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Bound to port 0 above, so the system picks a free port, which callers read from
            // address.port; the root context receives every path, and each runs before the headers
            // go out so it can inspect the request.
            createContext("/") { ex ->
                each(ex)
                ex.sendResponseHeaders(status, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }

    @Test
    fun bootRegistersTheDeviceAndKeepsItsToken() = runBlocking {
        // The MAC must be six uppercase hex pairs, the model is manufacturer and model joined and
        // trimmed, and before any boot there is no stored token, so the field is the empty string.
        val device = CableApi.buildDeviceJson(context)
        assertTrue(device.getString("mac").matches(Regex("([0-9A-F]{2}:){5}[0-9A-F]{2}")))
        assertEquals("${Build.MANUFACTURER} ${Build.MODEL}".trim(), device.getString("model"))
        assertEquals("0.10.2", device.getString("app_version"))
        assertEquals(Locale.getDefault().language, device.getString("lang"))
        assertEquals("", device.getString("token"))

        // A default PortalStub gives a new device "trial" with 7 days left and no playlists.
        val first = api.boot(context)
        assertEquals("trial", first.status)
        assertEquals(7, first.trialDaysLeft)
        assertFalse(first.isTrialExpired())
        assertTrue(first.isEmpty())
        // Boot persists the token the portal issued; the default "" makes the not-null assertion
        // hold even if nothing were stored.
        val token = session().getString("token", "")!!
        assertTrue(token.isNotEmpty())
        assertEquals("trial", session().getString("status", null))
        assertEquals(first.trialEnds, session().getLong("trial_ends", 0))

        // The stored token goes back with the next boot (the portal refuses a known MAC without it),
        // and a blank token in an answer leaves it.
        assertEquals(first.deviceKey, api.boot(context).deviceKey)
        // A whitespace-only token in an answer counts as absent: the stored token stays while the
        // status is still updated to "expired".
        CableApi.parseSession(context, JSONObject().put("token", " ").put("status", "expired"))
        assertEquals(token, session().getString("token", ""))
        assertEquals("expired", session().getString("status", null))
    }

    @Test
    fun addPlaylistReturnsTheSessionWithIt() = runBlocking {
        // Boot first registers the device and stores the token that the later calls send.
        api.boot(context)
        api.addPlaylist(context, "xtream", "Home", "http://tv.example:8080", "joe", "secret")
        // An M3U entry with an empty name is named after its URL's host, "lists.example".
        val session = api.addPlaylist(context, "m3u", "", "https://lists.example/tv.m3u", "", "")
        assertEquals(listOf("Home", "lists.example"), session.playlists.map { it.name })
        // The playlists come back in the order they were added: Xtream first, then M3U.
        val (xtream, m3u) = session.playlists
        assertEquals(Credentials("http://tv.example:8080", "joe", "secret"), xtream.xtreamCredentials())
        // Only the Xtream entry yields credentials; the M3U entry gives null.
        assertEquals(null, m3u.xtreamCredentials())
        assertFalse(session.isEmpty())
        // A fresh boot returns the same list, so the portal keeps the playlists for this device.
        assertEquals(session.playlists, api.boot(context).playlists)
    }

    @Test
    fun errorsCarryTheServersTextOrTheStatus() {
        // The stand-in's validation error, as the server words it.
        val refused = assertThrows(ApiException::class.java) {
            // An unknown type is refused, and the ApiException carries the server's own message
            // word for word.
            runBlocking { api.addPlaylist(context, "rss", "News", "http://feeds.example", "", "") }
        }
        assertEquals("The type must be xtream or m3u", refused.message)

        // Three failure shapes: a 500 with a JSON body, a 502 with plain text and a 200 with HTML;
        // each ends in the message "HTTP <status>", so even a 200 whose body is not JSON reports
        // "HTTP 200".
        for ((status, body) in listOf(500 to "{}", 502 to "Bad gateway", 200 to "<html></html>")) {
            val server = replying(status, body.toByteArray())
            // Repoints boot at this one-off server; @After clears the property afterwards.
            System.setProperty("portal.url", "http://127.0.0.1:${server.address.port}/")
            try {
                // Checked as any Exception, since only the message is pinned here, not the type.
                val e = assertThrows(Exception::class.java) { runBlocking { api.boot(context) } }
                assertEquals("HTTP $status", e.message)
            } finally {
                // stop(0) closes the server at once without waiting for open exchanges.
                server.stop(0)
            }
        }
    }

    @Test
    fun anEndedTrialStaysEnded() = runBlocking {
        // The default stub is replaced by one with zero trial days; @After then stops this new
        // one.
        portal.stop()
        portal = PortalStub(trialDays = 0).start()
        System.setProperty("portal.url", portal.url)
        val session = api.boot(context)
        // With zero trial days the very first boot already reports "expired".
        assertEquals("expired", session.status)
        assertTrue(session.isTrialExpired())
        val e = assertThrows(ApiException::class.java) {
            // After expiry the portal refuses any add and the API surfaces its message.
            runBlocking { api.addPlaylist(context, "xtream", "Home", "http://tv.example", "joe", "secret") }
        }
        assertEquals("The free trial has ended", e.message)
    }

    @Test
    fun createPlayerBuildsThePlayerAsTheCodeSetsIt() {
        // Written from the server's handler thread when the media request arrives.
        var userAgent: String? = null
        val server = replying(200, wav()) { userAgent = it.requestHeaders.getFirst("User-Agent") }
        // Built with false here and with true at the end; only this player is actually played.
        val player = CableApi.createPlayer(context, false)
        try {
            // Runs whatever the player posted to the main looper before its settings are read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_OFF, player.videoChangeFrameRateStrategy)
            assertEquals(C.AUDIO_CONTENT_TYPE_MOVIE, player.audioAttributes.contentType)
            player.setMediaItem(MediaItem.fromUri("http://127.0.0.1:${server.address.port}/live/1.wav"))
            player.playWhenReady = true
            player.prepare()
            // Loading runs on the player's own threads, so each round advances the main looper by
            // 50 ms and also sleeps 20 ms of real time; once READY, the remaining rounds do
            // nothing, for about 2 s of real waiting at most.
            repeat(100) {
                if (player.playbackState != Player.STATE_READY) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(20)
                }
            }
            // On failure the message shows the player's error stack, if it has one.
            assertEquals(player.playerError?.stackTraceToString(), Player.STATE_READY, player.playbackState)
            // The media request itself must carry this User-Agent.
            assertEquals("Vantor/0.10.2", userAgent)
            // Audio focus is handled: playing asked for it with the movie attributes.
            val focus = shadowOf(context.getSystemService(AudioManager::class.java)).lastAudioFocusRequest
            // The shadow AudioManager records the last focus request, and starting playback must
            // have made one with the movie content type.
            assertEquals(android.media.AudioAttributes.CONTENT_TYPE_MOVIE, focus.audioFocusRequest.audioAttributes.contentType)
        } finally {
            player.release()
            server.stop(0)
        }
        // The true variant is only built and released, which checks that building it does not
        // throw.
        CableApi.createPlayer(context, true).release()
    }

    @Test
    fun mergedSingletonsDoWhatTheirCodeSays() {
        val a = listOf(1)
        val b = listOf(1)
        // Structural policy compares with equals, so two distinct lists holding 1 match;
        // referential needs the same object; never-equal rejects even the same object.
        assertTrue(CableApi.STRUCTURAL_EQUALITY_POLICY.equivalent(a, b))
        assertFalse(CableApi.REFERENTIAL_EQUALITY_POLICY.equivalent(a, b))
        assertTrue(CableApi.REFERENTIAL_EQUALITY_POLICY.equivalent(a, a))
        assertFalse(CableApi.NEVER_EQUAL_POLICY.equivalent(a, a))
        assertEquals(
            listOf("StructuralEqualityPolicy", "ReferentialEqualityPolicy", "NeverEqualPolicy", "NoDeclaredBrand", "AbsoluteArrangement#Left"),
            listOf(CableApi.STRUCTURAL_EQUALITY_POLICY, CableApi.REFERENTIAL_EQUALITY_POLICY, CableApi.NEVER_EQUAL_POLICY,
                CableApi.NO_DECLARED_BRAND, CableApi.ABSOLUTE_LEFT).map { it.toString() },
        )

        val offsets = IntArray(3)
        // ABSOLUTE_LEFT packs from the left even in Rtl: sizes 10, 20, 5 give offsets 0, 10 (after
        // 10) and 30 (after 10 + 20), whatever the density or the total of 100.
        CableApi.ABSOLUTE_LEFT.computeOffsets(Density(2f), 100, intArrayOf(10, 20, 5), LayoutDirection.Rtl, offsets)
        assertArrayEquals(intArrayOf(0, 10, 30), offsets)

        // KIND_1 returns zero from each of these calls, whatever it is given.
        val zero = CableApi.KIND_1
        assertEquals(0f, zero.getVolume(), 0f)
        assertEquals(0L, zero.onPreScroll(1, 99L))
        assertEquals(0L, zero.onPostScroll(1, 99L, 7L))
        // The fling methods are called directly with the no-op Continuation below and return their
        // value at once.
        assertEquals(Velocity.Zero, zero.onPreFling(5L, Continuation))
        assertEquals(Velocity.Zero, zero.onPostFling(5L, 6L, Continuation))

        // locales is read twice after changing the default, showing it follows Locale.getDefault
        // at each read; the saved default is restored so later tests keep their locale.
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY)
            assertEquals(listOf("de-DE"), zero.locales.map { it.toLanguageTag() })
            Locale.setDefault(Locale.FRANCE)
            assertEquals(listOf("fr-FR"), zero.locales.map { it.toLanguageTag() })
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun socketChecksFindTheConscryptSocketClass() {
        // A TLS context from a Conscrypt provider, initialised with nulls so it uses the default
        // key managers, trust managers and randomness.
        val tls = SSLContext.getInstance("TLS", Conscrypt.newProvider()).apply { init(null, null, null) }
        val socket = tls.socketFactory.createSocket() as SSLSocket
        // A plain Conscrypt socket is not recognised as the GMS one, yet the adapter built from it
        // still matches it.
        assertFalse(api.isGmsConscrypt(socket))
        val adapter = api.createSocketAdapter(socket)
        assertTrue(adapter.matchesSocket(socket))
    }

    @Test
    fun windowBoundsDependOnTheContext() {
        // A fixed 2.5 lets the test see the provider's value passed straight through.
        val density = object : DensityProvider {
            override fun density(context: Context) = 2.5f
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A ContextWrapper around an Activity still resolves to that activity's window, so the
        // bounds equal what WindowMetricsCalculator computes for it.
        val ofActivity = api.getWindowBounds(ContextWrapper(activity), density)
        assertEquals(WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds, ofActivity.bounds)
        assertEquals(2.5f, ofActivity.density)

        val metrics = context.resources.displayMetrics
        // The application context gives the whole display at the origin.
        assertEquals(Rect(0, 0, metrics.widthPixels, metrics.heightPixels), api.getWindowBounds(context, density).bounds)

        // A wrapper around the application is neither kind of context, so it is rejected.
        val e = assertThrows(IllegalArgumentException::class.java) { api.getWindowBounds(ContextWrapper(context), density) }
        assertEquals("Must provide a UiContext or Application Context", e.message)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun drawDrawableFillsItsParent() {
        // Each draw records the bounds it was given, so the last entry shows the final size.
        val drawn = mutableListOf<Rect>()
        val drawable = object : ColorDrawable(0xFF00FF00.toInt()) {
            override fun draw(canvas: Canvas) {
                drawn += Rect(bounds)
                super.draw(canvas)
            }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The composable is called directly with the current composer and 0 as its third argument.
        activity.setContent { api.drawDrawable(drawable, currentComposer, 0) }
        // Lets composition and layout run so the views have sizes before drawing.
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawing the decor view into the bitmap is what triggers the drawable's draw.
        view.draw(Canvas(bitmap))
        val content = activity.findViewById<android.view.View>(android.R.id.content)!!
        // The last draw covered the full content view, starting at its origin.
        assertEquals(Rect(0, 0, content.width, content.height), drawn.lastOrNull())
        // The centre pixel is the drawable's opaque green.
        assertEquals(0xFF00FF00.toInt(), bitmap.getPixel(view.width / 2, view.height / 2))
    }

    /**
     * Lets suspend-compiled functions be called directly from plain test code; resumeWith ignores
     * any result.
     */
    private object Continuation : kotlin.coroutines.Continuation<Any?> {
        override val context = kotlin.coroutines.EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) = Unit
    }

    /** A one-second 8 kHz 16-bit mono WAV of silence. */
    private fun wav(): ByteArray {
        // 8000 samples at 8 kHz make one second, at 2 bytes per sample.
        val samples = 8000
        // A 44-byte RIFF/WAVE header followed by the data; allocate zero-fills the buffer, so
        // every sample is silence.
        return ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN).apply {
            // The RIFF size is the file length minus 8: 36 header bytes after it plus 16000 data
            // bytes.
            put("RIFF".toByteArray()); putInt(36 + samples * 2); put("WAVE".toByteArray())
            // A 16-byte fmt chunk: PCM format 1, 1 channel, 8000 Hz, byte rate 16000 (8000 × 2),
            // block align 2, 16 bits per sample.
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(16000); putShort(2); putShort(16)
            // The data chunk holds 16000 bytes.
            put("data".toByteArray()); putInt(samples * 2)
        }.array()
    }
}
