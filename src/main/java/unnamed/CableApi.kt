/*
 * Holds one class, CableApi, whose behaviour on several interfaces depends on a byte kind, plus a
 * companion of preset instances and the app's network and player helpers. The companion builds a
 * media player with fixed buffer limits and audio attributes, builds the device JSON body, and
 * turns server replies into SessionInfo while writing token, status and trial end into the
 * "session" preferences. postJson, boot and addPlaylist chain those steps: build the device body,
 * post it, then parse the reply. equivalent and toString switch on kind. The scroll, fling and
 * volume overrides return zero, and the remaining overrides compute window bounds, socket
 * adapters, running offsets, locales and a drawable canvas.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.window.layout.WindowMetrics
import java.util.Locale
import javax.net.ssl.SSLSocket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.json.JSONObject

class CableApi(val kind: Byte) : SocketAdapterFactory,
    WindowBoundsCalculator,
    ScrollConnection,
    LocaleProvider,
    SnapshotMutationPolicy<Any?>,
    ArrangementSpec,
    DurationScale {
    /**
     * Finds the nearest Activity or InputMethodService behind the context and measures bounds from
     * it. Application-level contexts get the full real display size instead. Any other context is
     * rejected.
     */
    override fun getWindowBounds(context: Context, densityProvider: DensityProvider): WindowMetrics {
        // Unwrap to the nearest Activity or input method service; otherwise keep the given context.
        var uiContext: Context = context
        // The loop ends in one of three ways: at an Activity or InputMethodService, at a wrapper
        // whose baseContext is null, or at a non-wrapper, in which case it falls back to the
        // original context. For example, an Application's base is usually not a wrapper, so the
        // loop resets to the Application itself, which then matches the Application branch.
        while (true) {
            if (uiContext !is ContextWrapper) {
                uiContext = context
                break
            }
            if (uiContext is Activity || uiContext is InputMethodService) {
                break
            }
            uiContext = uiContext.baseContext ?: break
        }
        return when (uiContext) {
            is Activity -> {
                val sdk = Build.VERSION.SDK_INT
                // Picks the bounds helper by API level, taking the first threshold the device
                // meets. For example, SDK 29 uses API_29 and SDK 23 falls through to API_16.
                val containingRect = when {
                    sdk >= 30 -> BoundsHelperApi30.INSTANCE
                    sdk >= 29 -> LegacyBoundsHelpers.API_29
                    sdk >= 28 -> LegacyBoundsHelpers.API_28
                    sdk >= 24 -> LegacyBoundsHelpers.API_24
                    else -> LegacyBoundsHelpers.API_16
                }.currentWindowBounds(uiContext)
                // Copies the returned rect so WindowMetrics gets its own instance.
                val bounds = Rect(containingRect)
                val density = densityProvider.density(uiContext)
                WindowMetrics(bounds, density)
            }

            is InputMethodService, is Application -> {
                // Uses the original context rather than the unwrapped one. getRealSize reports the
                // whole display, so the rect starts at 0,0.
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getRealSize(size)

                val containingRect = Rect(0, 0, size.x, size.y)
                val density = densityProvider.density(context)
                WindowMetrics(containingRect, density)
            }

            else -> {
                // Reached for contexts that are neither Activity, InputMethodService nor
                // Application, and for plain non-wrapper contexts that are none of these.
                ErrorLogger.illegalArgument("Must provide a UiContext or Application Context")
            }
        }
    }

    /**
     * Preset instances. Only kinds 2, 3, 8, 13 and 29 have names that equivalent and toString
     * check for. Every other kind behaves structurally in equivalent and uses the default
     * toString.
     */
    companion object {
        val KIND_0 = CableApi(0)
        val KIND_1 = CableApi(1)
        val NEVER_EQUAL_POLICY = CableApi(2)
        val NO_DECLARED_BRAND = CableApi(3)
        val KIND_4 = CableApi(4)
        val KIND_6 = CableApi(6)
        val KIND_7 = CableApi(7)
        val REFERENTIAL_EQUALITY_POLICY = CableApi(8)
        val KIND_9 = CableApi(9)
        val KIND_10 = CableApi(10)
        val KIND_11 = CableApi(11)
        val ABSOLUTE_LEFT = CableApi(29)
        val KIND_0_HOLDER = KindHolder(0)
        val KIND_1_HOLDER = KindHolder(1)
        val KIND_2_HOLDER = KindHolder(2)
        val STRUCTURAL_EQUALITY_POLICY = CableApi(13)
        val KIND_14 = CableApi(14)
        val KIND_3_HOLDER = KindHolder(3)
        val KIND_4_HOLDER = KindHolder(4)
        val KIND_16 = CableApi(16)
        val KIND_17 = CableApi(17)
        val KIND_18 = CableApi(18)
        val KIND_7_HOLDER = KindHolder(7)
        val KIND_20 = CableApi(20)
        val EMPTY_HOLDER = WindowInfoHolder()
        @JvmStatic
        fun createPlayer(context: Context, segment: Boolean): PlayerImpl {
            val httpFactory = HttpSourceFactory(HttpClients.shared).apply {
                userAgent = "Vantor/0.10.2"
                requestProperties = RequestDefaults.DEFAULT
            }
            val extractors = ExtractorsFactory()
            synchronized(extractors) {
                // The flag is written while holding the extractors' lock.
                extractors.tsFlags = 9
            }
            val targetBufferBytes = HashMap<String, Int>()
            // The byte target is keyed by the PRELOAD player id's name only.
            targetBufferBytes[PlayerId.PRELOAD.name] = 144_179_200
            // Smaller buffers for the segment player, larger ones for the main player.
            val (minBufMs, maxBufMs, bufferForPlaybackMs, bufferAfterRebufferMs) =
                if (segment) listOf(10_000, 30_000, 800, 2_500)
                else listOf(15_000, 50_000, 1_500, 3_000)
            // These checks enforce, in order: both playback thresholds are at least 0, minBuffer
            // is at least each threshold, and maxBuffer is at least minBuffer. For the segment
            // set, 800 and 2500 are at most 10000, and 30000 is at least 10000, so all pass.
            BufferingLoadControl.assertGreaterOrEqual(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0")
            BufferingLoadControl.assertGreaterOrEqual(bufferAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0")
            BufferingLoadControl.assertGreaterOrEqual(minBufMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs")
            BufferingLoadControl.assertGreaterOrEqual(
                minBufMs,
                bufferAfterRebufferMs,
                "minBufferMs",
                "bufferForPlaybackAfterRebufferMs",
            )
            BufferingLoadControl.assertGreaterOrEqual(maxBufMs, minBufMs, "maxBufferMs", "minBufferMs")
            // Each limit is passed twice, as two equal values.
            val loadControl = BufferingLoadControl(
                BufferAllocator(0),
                minBufMs, minBufMs, maxBufMs, maxBufMs,
                bufferForPlaybackMs, bufferForPlaybackMs, bufferAfterRebufferMs, bufferAfterRebufferMs,
                true,
                targetBufferBytes,
            )
            val builder = PlayerBuilder(
                context,
                PlayerRenderersFactory(context).apply { decoderFallback = true },
            )
            val mediaSources = DefaultMediaSourceFactory(httpFactory, extractors)
            Assertions.checkState(!builder.buildCalled)
            builder.mediaSourceFactorySupplier = FixedSupplier(mediaSources, 2)
            Assertions.checkState(!builder.buildCalled)
            builder.loadControlSupplier = FixedSupplier(loadControl, 1)
            Assertions.checkState(!builder.buildCalled)
            // Marks the builder as used before the player is built from it, so any later setter
            // call would fail its checkState.
            builder.buildCalled = true
            val player = PlayerImpl(builder)
            player.verifyApplicationThread()
            // Changes the frame rate strategy only if it differs, and notifies the renderers only
            // then.
            if (player.frameRateStrategy != Int.MIN_VALUE) {
                player.frameRateStrategy = Int.MIN_VALUE
                player.sendRendererMessage(2, 5, Int.MIN_VALUE)
            }
            val attributes = AudioAttrs(3)
            val listeners = player.listeners
            player.verifyApplicationThread()
            // A released player is returned without audio attributes being applied.
            if (player.released) {
                return player
            }
            // The renderer message and the queued listener event happen only when the attributes
            // actually change.
            if (player.audioAttributes != attributes) {
                player.audioAttributes = attributes
                player.sendRendererMessage(1, 3, attributes)
                listeners.queueEvent(20, AttributesEvent(attributes, 9))
            }
            // Hand the audio attributes to the playback thread.
            val internalPlayer = player.internalPlayer
            val currentAttributes = player.audioAttributes
            // This message is sent whether or not the attributes changed, carrying whatever
            // attributes are current.
            val handler = internalPlayer.handler
            val message = HandlerWrapper.obtainSystemMessage()
            message.message = handler.handler.obtainMessage(31, 1, 0, currentAttributes)
            message.sendToTarget()
            // Delivers the queued attributes event, if any, to the listeners.
            listeners.flushEvents()
            return player
        }

        /**
         * token is an empty string when none has been stored yet. model is trimmed, so a blank
         * manufacturer leaves just the model name.
         */
        fun buildDeviceJson(context: Context): JSONObject = JSONObject()
            .put("mac", DeviceInfo.macAddress(context))
            .put(
                "token",
                context.getSharedPreferences("session", Context.MODE_PRIVATE).getString("token", "") ?: "",
            )
            .put("model", "${Build.MANUFACTURER} ${Build.MODEL}".trim())
            .put("app_version", "0.10.2")
            .put("lang", Languages.current())

        /**
         * Reads the server reply with optional getters, so missing keys become defaults and never
         * throw.
         */
        fun parseSession(context: Context, json: JSONObject): SessionInfo {
            val token = json.optString("token").takeIf { it.isNotBlank() }
            // A blank or missing token leaves the previously stored token untouched.
            if (token != null) {
                context.getSharedPreferences("session", Context.MODE_PRIVATE).edit()
                    .putString("token", token).apply()
            }
            val playlistsJson = json.optJSONArray("playlists")
            // A missing "playlists" array gives an empty range, so the !! below is only reached
            // when the array exists.
            val playlists: List<Playlist> = (0 until (playlistsJson?.length() ?: 0)).map {
                val p = playlistsJson!!.getJSONObject(it)
                Playlist(
                    dbId = p.optInt("id"),
                    name = p.optString("name"),
                    type = p.optString("type"),
                    url = p.optString("url"),
                    username = p.optString("username"),
                    password = p.optString("password"),
                )
            }
            val deviceKey = json.optString("device_key")
            // optString's default applies only when the key is absent. An explicit empty value
            // stays empty.
            val status = json.optString("status", "trial")
            val trialDaysLeft = json.optInt("trial_days_left")
            val trialEnds = json.optLong("trial_ends")
            val price = json.optString("price")
            // Fallback host if the server omits portal_url/manage_url.
            val portalUrl = json.optString("portal_url", "https://vantor.example/")
            val manageUrl = json.optString("manage_url", "https://vantor.example/")
            val parental = json.optJSONObject("parental")
            // The fallback PIN is used when "parental" is missing or its pin is null or blank.
            val parentalPin = parental?.optString("pin").takeUnless { it.isNullOrBlank() }
                ?: "0000"
            val update = json.optJSONObject("update")
            // Both update fields become empty strings when "update" is missing.
            val updateVersion = update?.optString("latest_version").orEmpty()
            val updateApkUrl = update?.optString("apk_url").orEmpty()
            val tmdbKey = json.optString("tmdb_key")
            val session = SessionInfo(
                deviceKey = deviceKey,
                status = status,
                trialDaysLeft = trialDaysLeft,
                trialEnds = trialEnds,
                price = price,
                portalUrl = portalUrl,
                manageUrl = manageUrl,
                playlists = playlists,
                parentalPin = parentalPin,
                updateVersion = updateVersion,
                updateApkUrl = updateApkUrl,
                tmdbKey = tmdbKey,
            )
            // Status and trial end are rewritten on every parse, including default values when the
            // reply omitted them.
            context.getSharedPreferences("session", Context.MODE_PRIVATE).edit()
                .putString("status", status).putLong("trial_ends", trialEnds).apply()
            return session
        }
    }

    /**
     * Uses a fixed base URL when PortalSettings.baseUrl is null.
     */
    suspend fun postJson(path: String, body: JSONObject): JSONObject {
        val url = Urls.join(PortalSettings.baseUrl ?: "https://vantor.example/", path)
        // PostTask runs on the IO dispatcher and is expected to yield a pair of status code and
        // body text.
        val response = withContext(Dispatchers.IO, PostTask(url, body, null, 3)) as Pair<*, *>
        val status = (response.first as Number).toInt()
        val raw = response.second as String
        // A body that is not JSON throws IllegalStateException "HTTP <status>", even for a 2xx
        // status.
        val json = runCatching { JSONObject(raw) }.getOrNull()
            ?: error("HTTP $status")
        // Any status outside 200..299 throws ApiException, using the server's "error" text when it
        // is present and not blank.
        if (status !in 200..299) {
            // API errors come back as `{"error":"..."}`. Surface those
            // instead of a generic "HTTP xxx".
            throw ApiException(json.optString("error").ifBlank { "HTTP $status" })
        }
        return json
    }

    /**
     * Sends the device description and returns the parsed session. This also updates the stored
     * token and status.
     */
    suspend fun boot(context: Context): SessionInfo {
        val json = postJson("api/boot", buildDeviceJson(context))
        return parseSession(context, json)
    }

    /**
     * Adds the playlist fields to the device body. The reply is parsed as a full session, so the
     * caller receives the updated playlists.
     */
    suspend fun addPlaylist(
        context: Context,
        type: String,
        name: String,
        url: String,
        username: String,
        password: String,
    ): SessionInfo = parseSession(
        context,
        postJson("api/playlist/add", buildDeviceJson(context)
        .put("type", type)
        .put("name", name)
        .put("url", url)
        .put("username", username)
        .put("password", password)),
    )

    /**
     * Kind 8 compares by identity and kind 2 never reports equal. Every other kind uses ==. For
     * example, two distinct but equal strings give false under kind 8 and true under kind 13.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return when (kind) {
            REFERENTIAL_EQUALITY_POLICY.kind ->
                a === b

            NEVER_EQUAL_POLICY.kind ->
                false

            else ->
                a == b
        }
    }

    override fun toString(): String {
        return when (kind) {
            REFERENTIAL_EQUALITY_POLICY.kind ->
                "ReferentialEqualityPolicy"

            STRUCTURAL_EQUALITY_POLICY.kind ->
                "StructuralEqualityPolicy"

            NEVER_EQUAL_POLICY.kind ->
                "NeverEqualPolicy"

            NO_DECLARED_BRAND.kind ->
                "NoDeclaredBrand"

            ABSOLUTE_LEFT.kind ->
                "AbsoluteArrangement#Left"

            else ->
                super.toString()
        }
    }

    /**
     * Decides by the socket's runtime class name prefix alone.
     */
    override fun isGmsConscrypt(sslSocket: SSLSocket): Boolean =
        sslSocket::class.java.name.startsWith("com.google.android.gms.org.conscrypt.")

    @Suppress("UNCHECKED_CAST")
    override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter {
        val originalClazz: Class<*> = sslSocket::class.java
        var socketClazz: Class<*> = originalClazz
        // Walks up the superclass chain until a class's simple name matches. If the chain runs out
        // first, an AssertionError names the socket's original type.
        while (socketClazz.simpleName != "OpenSSLSocketImpl") {
            socketClazz = socketClazz.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClazz")
        }
        return AndroidSocketAdapter(socketClazz as Class<in SSLSocket>)
    }

    /**
     * Places children back to back as running sums. For example, sizes [10, 20, 5] give [0, 10,
     * 30]. The total size and direction are ignored, and outPositions must be at least as long as
     * sizes.
     */
    override fun computeOffsets(
        density: Density,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        // Place the children one after another from the start.
        var index = 0
        // position is the sum of all sizes before the current child.
        var position = 0
        for (size in sizes) {
            outPositions[index] = position
            position += size
            index++
        }
    }

    /**
     * Nothing is consumed before or after a fling, and no scroll offset is consumed either.
     */
    override fun onPreFling(available: Long, continuation: Continuation<*>): Any = Velocity.Zero

    override fun onPostFling(
        consumed: Long,
        available: Long,
        continuation: Continuation<*>,
    ): Any = Velocity.Zero

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long = 0L

    override fun onPreScroll(source: Int, available: Long): Long = 0L

    override fun getVolume(): Float = 0f

    /**
     * Rebuilt on each read from the JVM default locale, so a later default change is picked up.
     * The list always holds one entry.
     */
    override val locales: LocaleList
        get() {
            val currentLocale = Locale.getDefault()
            val wrapper = androidx.compose.ui.text.intl.Locale(currentLocale.toLanguageTag())
            val list = listOf(wrapper)
            return LocaleList(list)
        }

    /**
     * Hand-written composable body. It skips work when its input is unchanged, and registers
     * itself to re-run with the same drawable.
     */
    @OptIn(InternalComposeApi::class)
    fun drawDrawable(drawable: Drawable, composer: Composer, changed: Int) {
        composer.startRestartGroup(257732500)
        // Sets bit 4 when the drawable changed and bit 2 when it did not, then merges these bits
        // with the caller's changed mask.
        val typeMask = if (composer.changed(drawable)) 4 else 2
        val paramsMask = typeMask or changed
        // The body runs unless the low bits say the parameters are unchanged and skipping is
        // allowed. Otherwise the group is skipped.
        if (composer.shouldExecute((paramsMask and 3) != 2, paramsMask and 1)) {
            val modifier = Modifier.fillMaxSize()
            val drawableChanged = composer.changed(drawable)
            var drawBlock = composer.rememberedValue()
            // The draw block is rebuilt only when the drawable changed or nothing has been
            // remembered yet. Otherwise the remembered block is reused.
            if (drawableChanged || drawBlock === Composer.Empty) {
                drawBlock = DrawableDrawer(drawable, 24)
                composer.updateRememberedValue(drawBlock)
            }
            val drawModifier = modifier.drawBehind(drawBlock as DrawScope.() -> Unit)
            CanvasHost.render(drawModifier, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // If the group can restart, it re-runs this function with the same drawable and
            // changed mask.
            scope.updateScope(RestartLambda(20, changed, this, drawable))
        }
    }
}
