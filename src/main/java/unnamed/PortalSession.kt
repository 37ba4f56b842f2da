package unnamed

import android.content.Context
import java.net.NetworkInterface
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The device's session as the portal returns it (CableApi.parseSession). */
data class SessionInfo(
    @JvmField val deviceKey: String,
    @JvmField val status: String,
    @JvmField val trialDaysLeft: Int,
    @JvmField val trialEnds: Long,
    @JvmField val price: String,
    @JvmField val portalUrl: String,
    @JvmField val manageUrl: String,
    @JvmField val playlists: List<Playlist>,
    @JvmField val parentalPin: String,
    @JvmField val updateVersion: String,
    @JvmField val updateApkUrl: String,
    @JvmField val tmdbKey: String,
) {
    /** The trial days left, as the trial status reads them. */
    @JvmField val daysLeft: Int = trialDaysLeft

    fun isEmpty(): Boolean = playlists.isEmpty()

    /** Not activated, and the portal says the trial is over or has no days left. */
    fun isTrialExpired(): Boolean = status != "active" && (status == "expired" || trialDaysLeft <= 0)
}

/** One playlist the portal keeps for the device: an Xtream login or an M3U address. */
data class Playlist(
    @JvmField val dbId: Int,
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val url: String,
    @JvmField val username: String,
    @JvmField val password: String,
) {
    /** The Xtream login of this entry; for an M3U link, the server it names with this login (null when the link has none). */
    fun xtreamCredentials(): Credentials? = when (type) {
        "xtream" -> Credentials(url, username, password)
        "m3u" -> SubmitPlaylistAction.fromLink(url)?.let { Credentials(it.server, username, password) }
        else -> null
    }
}

class ApiException(message: String) : Exception(message)

/** Where the portal is: the system property `portal.url` when set (runs and tests), else the code's default. */
object PortalSettings {
    val baseUrl: String? get() = System.getProperty("portal.url")
}

object Urls {
    /** Joins a base address and a path with exactly one '/' between them. */
    fun join(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')
}

object DeviceInfo {
    /**
     * The MAC address the portal knows the device by: the wired or Wi-Fi interface's, else a random
     * locally administered one. The first one found is kept, so it stays the same.
     */
    fun macAddress(context: Context): String {
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        prefs.getString("mac", null)?.let { return it }
        val bytes = listOf("eth0", "wlan0").firstNotNullOfOrNull { name ->
            runCatching { NetworkInterface.getByName(name)?.hardwareAddress }.getOrNull()?.takeIf { it.size == 6 }
        } ?: Random.nextBytes(6).also { it[0] = (it[0].toInt() and 0xFC or 0x02).toByte() }
        val mac = bytes.joinToString(":") { "%02X".format(it) }
        prefs.edit().putString("mac", mac).apply()
        return mac
    }
}

object Languages {
    /** The code the user chose in the language picker, kept in the "settings" preferences; null before that. */
    @Volatile
    private var chosen: String? = null

    /** The language the app shows, as a code ("en", "de", ...): the chosen one, else the system's. */
    fun current(): String = chosen ?: Locale.getDefault().language

    /** Reads the chosen code at the start; false when none was chosen yet (the picker is shown). */
    fun load(context: Context): Boolean {
        chosen = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", null)
        return chosen != null
    }

    fun choose(context: Context, code: String) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("language", code).apply()
        chosen = code
    }
}

object HttpClients {
    val shared: OkHttpClient by lazy { OkHttpClient() }
}

object Coroutines {
    /** Starts [block] (a suspend lambda) in [scope], with [context] added when not null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): kotlinx.coroutines.Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}

/** Posts [body] as JSON to [url]; gives the status and the body text, error bodies too. */
class PostTask(
    private val url: String,
    private val body: JSONObject,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val request = Request.Builder().url(url)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        return HttpClients.shared.newCall(request).execute().use { Pair(it.code, it.body?.string().orEmpty()) }
    }
}
