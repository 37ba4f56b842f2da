package unnamed

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import kotlin.math.ceil

/**
 * Stand-in for the device portal CableApi talks to (`api/boot`, `api/playlist/add`), which is also
 * the app's licence server. It keeps devices by MAC with the token it gave them and the playlists
 * added for each, and answers with the session CableApi.parseSession reads. Bad input gets
 * `{"error": "..."}` and a 4xx status. A new device gets a trial of [trialDays] days counted from
 * its first boot; after that its status is "expired" and no playlist can be added. It never answers
 * "active": nothing the app sends (key, setting or date) lets it pass. Listens on 127.0.0.1 on a free
 * port; point the app at [url] with the system property `portal.url`.
 */
class PortalStub(private val trialDays: Int = 7) : LoopbackServer() {
    private class Device(val token: String, val key: String, val firstBoot: Long) {
        val playlists = mutableListOf<JSONObject>()
    }

    private val devices = HashMap<String, Device>()
    private var nextPlaylistId = 1
    val url: String get() = "http://127.0.0.1:" + port + "/"

    fun start(): PortalStub = apply { open() }

    private class Refused(val status: Int, message: String) : Exception(message)

    override fun handle(ex: HttpExchange) {
        val (status, body) = try {
            if (ex.requestMethod != "POST") throw Refused(405, "Use POST")
            val request = runCatching { JSONObject(ex.requestBody.readBytes().decodeToString()) }
                .getOrElse { throw Refused(400, "The request body must be JSON") }
            synchronized(this) {
                when (ex.requestURI.path) {
                    "/api/boot" -> 200 to session(boot(request))
                    "/api/playlist/add" -> 200 to session(addPlaylist(request))
                    else -> throw Refused(404, "Unknown call")
                }
            }
        } catch (e: Refused) {
            e.status to JSONObject().put("error", e.message)
        }
        reply(ex, status, "application/json", body.toString().toByteArray())
    }

    /** Registers a new MAC; a known one must bring the token it was given. */
    private fun boot(request: JSONObject): Device {
        val mac = request.optString("mac").uppercase()
        if (!Regex("([0-9A-F]{2}:){5}[0-9A-F]{2}").matches(mac)) throw Refused(400, "A valid MAC address is required")
        val token = request.optString("token")
        val known = devices[mac]
        if (known != null && token != known.token) throw Refused(403, "This device is registered with another token")
        return known ?: Device(UUID.randomUUID().toString(), mac.replace(":", "").takeLast(6), System.currentTimeMillis())
            .also { devices[mac] = it }
    }

    private fun addPlaylist(request: JSONObject): Device {
        val device = boot(request)
        if (daysLeft(device) <= 0) throw Refused(403, "The free trial has ended")
        val type = request.optString("type")
        val url = request.optString("url").trim()
        val username = request.optString("username").trim()
        val password = request.optString("password")
        when {
            type != "xtream" && type != "m3u" -> throw Refused(400, "The type must be xtream or m3u")
            !Regex("https?://[^/\\s]+.*").matches(url) -> throw Refused(400, "The URL must start with http:// or https://")
            type == "xtream" && (username.isEmpty() || password.isEmpty()) -> throw Refused(400, "Username and password are required")
        }
        val name = request.optString("name").trim().ifEmpty { url.substringAfter("://").substringBefore('/') }
        device.playlists += JSONObject().put("id", nextPlaylistId++).put("name", name).put("type", type)
            .put("url", url).put("username", username).put("password", password)
        return device
    }

    private fun trialEnds(device: Device): Long = device.firstBoot + trialDays * 86_400_000L

    private fun daysLeft(device: Device): Int =
        ceil((trialEnds(device) - System.currentTimeMillis()) / 86_400_000.0).toInt().coerceAtLeast(0)

    private fun session(device: Device): JSONObject {
        val daysLeft = daysLeft(device)
        return JSONObject()
            .put("token", device.token)
            .put("device_key", device.key)
            .put("status", if (daysLeft > 0) "trial" else "expired")
            .put("trial_days_left", daysLeft)
            .put("trial_ends", trialEnds(device) / 1000)
            .put("price", "€ 9,99")
            .put("portal_url", url + "device/" + device.key)
            .put("manage_url", url)
            .put("parental", JSONObject().put("pin", "0000"))
            .put("playlists", JSONArray(device.playlists))
    }
}
