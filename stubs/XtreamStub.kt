package unnamed

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import javax.imageio.ImageIO
import kotlin.math.sin

/**
 * Stand-in for the Xtream Codes IPTV server the user signs in to (XtreamApi). It answers
 * `player_api.php` for every action the client sends from the data in [dataFile], checking username
 * and password, and serves `/live|movie|series/<user>/<pass>/<id>.<ext>` as a short WAV tone it
 * generates, and the pictures the data points at (`/img/<name>.png`) as plain coloured PNGs.
 * "{base}" in the data becomes this server's address. Listens on 127.0.0.1 on a free port.
 */
class XtreamStub(dataFile: File = File("stubs/xtream-data.json")) : LoopbackServer() {
    private val data = JSONObject(dataFile.readText())
    private val account = data.getJSONObject("account")
    val username: String = account.getString("username")
    val password: String = account.getString("password")
    val url: String get() = "http://127.0.0.1:" + port

    fun start(): XtreamStub = apply { open() }

    override fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val stream = Regex("/(live|movie|series)/([^/]+)/([^/]+)/(\\w+)\\.\\w*").matchEntire(path)
        when {
            path == "/player_api.php" -> {
                val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
                }
                val body = api(query)
                reply(ex, if (body == null) 400 else 200, "application/json",
                    (body?.toString() ?: "{\"error\":\"unknown action\"}").replace("{base}", url).toByteArray())
            }
            path.startsWith("/img/") -> {
                val image = BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB)
                image.createGraphics().apply { color = Color(path.hashCode() or 0x404040); fillRect(0, 0, 320, 180) }
                reply(ex, 200, "image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
            }
            stream == null -> reply(ex, 404, "text/plain", "not found".toByteArray())
            stream.groupValues[2] != username || stream.groupValues[3] != password -> reply(ex, 403, "text/plain", "forbidden".toByteArray())
            stream.groupValues[4] !in streamIds(stream.groupValues[1]) -> reply(ex, 404, "text/plain", "no such stream".toByteArray())
            else -> reply(ex, 200, "audio/wav", tone(220.0 + stream.groupValues[4].hashCode().mod(12) * 55, if (stream.groupValues[1] == "live") 3 else 120))
        }
    }

    /** The reply to one player_api.php call, or null for an action this server doesn't know. */
    private fun api(q: Map<String, String>): Any? {
        if (q["username"] != username || q["password"] != password) return JSONObject("{\"user_info\":{\"auth\":0}}")
        val now = System.currentTimeMillis() / 1000
        return when (val action = q["action"]) {
            null -> JSONObject().put("user_info", JSONObject(account.toString()).put("auth", 1).put("message", ""))
                .put("server_info", JSONObject().put("url", "127.0.0.1").put("port", port.toString())
                    .put("server_protocol", "http").put("timestamp_now", now))
            "get_live_categories", "get_vod_categories", "get_series_categories" -> data.getJSONArray(action.removePrefix("get_"))
            "get_live_streams" -> inCategory("live_streams", q["category_id"])
            "get_vod_streams" -> inCategory("vod_streams", q["category_id"])
            "get_series" -> inCategory("series", q["category_id"])
            // An unknown id gets empty lists, as the PHP server encodes an empty array.
            "get_vod_info" -> data.getJSONObject("vod_info").optJSONObject(q["vod_id"] ?: "")
                ?: JSONObject().put("info", JSONArray()).put("movie_data", JSONArray())
            "get_series_info" -> data.getJSONObject("series_info").optJSONObject(q["series_id"] ?: "")
                ?: JSONObject().put("info", JSONArray()).put("episodes", JSONArray())
            // Short EPG: what has not ended yet, in stored order, at most `limit` (default 4).
            "get_short_epg" -> JSONObject().put("epg_listings", JSONArray(epg(q["stream_id"], now)
                .filter { (it.optString("stop_timestamp").toLongOrNull() ?: Long.MAX_VALUE) > now }.take(q["limit"]?.toIntOrNull() ?: 4)))
            "get_simple_data_table" -> JSONObject().put("epg_listings", JSONArray(epg(q["stream_id"], now)))
            else -> null
        }
    }

    private fun inCategory(key: String, categoryId: String?): JSONArray = JSONArray(
        data.getJSONArray(key).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            .filter { categoryId == null || it.optString("category_id") == categoryId })

    /** The stored programmes of a stream, their minute offsets turned into epoch seconds from the top of this hour. */
    private fun epg(streamId: String?, now: Long): List<JSONObject> {
        val stored = data.getJSONObject("epg").optJSONArray(streamId ?: "") ?: return emptyList()
        val hour = now - now % 3600
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        fun time(v: Any?): Any? = if (v is Number) hour + v.toLong() * 60 else v
        return (0 until stored.length()).map { stored.getJSONObject(it) }.map {
            val start = time(it.opt("start"))
            val stop = time(it.opt("stop"))
            JSONObject().put("epg_id", streamId).put("title", it.optString("title")).put("description", it.optString("description"))
                .put("start", if (start is Long) format.format(Date(start * 1000)) else "")
                .put("end", if (stop is Long) format.format(Date(stop * 1000)) else "")
                .put("start_timestamp", "$start").put("stop_timestamp", "$stop").put("has_archive", it.optInt("has_archive"))
        }
    }

    /** The ids that have a stream: channels, movies, or episodes (both shapes of "episodes"). */
    private fun streamIds(kind: String): Set<String> = when (kind) {
        "live" -> data.getJSONArray("live_streams").let { a -> (0 until a.length()).map { a.getJSONObject(it).optString("stream_id") } }
        "movie" -> data.getJSONArray("vod_streams").let { a -> (0 until a.length()).map { a.getJSONObject(it).optString("stream_id") } }
        else -> data.getJSONObject("series_info").let { all -> all.keys().asSequence().toList().flatMap { key ->
            val episodes = all.getJSONObject(key).get("episodes")
            val seasons = if (episodes is JSONObject) episodes.keys().asSequence().map { episodes.getJSONArray(it) }.toList()
            else (0 until (episodes as JSONArray).length()).map { episodes.getJSONArray(it) }
            seasons.flatMap { s -> (0 until s.length()).map { s.getJSONObject(it).optString("id") } }
        } }
    }.toSet()

    /** [seconds] of a sine tone (3 for live, two minutes for movies and episodes, enough to resume), 8 kHz 16-bit mono PCM in a WAV file. */
    private fun tone(hz: Double, seconds: Int): ByteArray {
        val samples = 8000 * seconds
        val wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) wav.putShort((sin(2 * Math.PI * hz * i / 8000) * 8000).toInt().toShort())
        return wav.array()
    }
}
