package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

// The data XtreamApi builds, and the GET it calls. Fields are @JvmField because the Java files read
// them as fields.

/** The GET behind XtreamApi: reads [url] off the main thread and returns the body; I/O errors and non-2xx replies throw. */
suspend fun get(url: String): String = withContext(Dispatchers.IO) {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        val code = connection.responseCode
        if (code !in 200..299) throw IOException("HTTP $code")
        connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    } finally {
        connection.disconnect()
    }
}

/** The Xtream login: [server] as the user typed it, e.g. "http://host:8080/". */
data class Credentials(@JvmField val server: String, @JvmField val username: String, @JvmField val password: String) {
    /** The server with a scheme ("http://" when none was typed) and no trailing '/'. */
    fun baseUrl(): String = server.trim().trimEnd('/').let { if (it.contains("://")) it else "http://$it" }

    /** The host name alone, without scheme or port. */
    fun getHost(): String = Uri.parse(baseUrl()).host ?: server
}

/** A live TV or radio channel (get_live_streams). */
data class Channel(
    @JvmField val id: Int,
    @JvmField val num: Int,
    @JvmField val name: String,
    @JvmField val icon: String,
    @JvmField val categoryId: String,
    @JvmField val catchupDays: Int,
    @JvmField val isRadio: Boolean,
)

/** A live, movie or series category. */
data class Category(@JvmField val id: String, @JvmField val name: String)

data class VodStream(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val cover: String,
    @JvmField val rating: String,
    @JvmField val categoryId: String,
    @JvmField val containerExtension: String,
)

data class VodInfo(
    @JvmField val plot: String,
    @JvmField val genre: String,
    @JvmField val cast: String,
    @JvmField val director: String,
    @JvmField val releaseDate: String,
    @JvmField val duration: String,
    @JvmField val backdrop: String,
    @JvmField val rating: String,
    @JvmField val containerExtension: String,
    @JvmField val youtubeTrailer: String,
    @JvmField val tmdbId: String,
)

data class Series(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val cover: String,
    @JvmField val rating: String,
    @JvmField val categoryId: String,
    @JvmField val plot: String,
    @JvmField val backdrop: String,
)

data class SeriesInfo(
    @JvmField val plot: String,
    @JvmField val genre: String,
    @JvmField val cast: String,
    @JvmField val releaseDate: String,
    @JvmField val backdrop: String,
    @JvmField val episodesBySeason: Map<Int, List<Episode>>,
    @JvmField val youtubeTrailer: String,
    @JvmField val tmdbId: String,
)

data class Episode(
    @JvmField val id: String,
    @JvmField val season: Int,
    @JvmField val num: Int,
    @JvmField val title: String,
    @JvmField val containerExtension: String,
    @JvmField val plot: String,
    @JvmField val durationSecs: Int,
    @JvmField val movieImage: String,
)

/** A now/next programme (get_short_epg); times in epoch milliseconds. */
data class ShortEpgItem(@JvmField val title: String, @JvmField val startMs: Long, @JvmField val stopMs: Long, @JvmField val description: String)

/** A programme of the full EPG (get_simple_data_table); times in epoch milliseconds. */
data class EpgEvent(
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val startHuman: String,
    @JvmField val startMs: Long,
    @JvmField val stopMs: Long,
    @JvmField val hasArchive: Boolean,
)

/** The now/next programmes of [channel] (four of them). */
suspend fun XtreamApi.fetchEpg(channel: Channel) = getShortEpg(channel.id, 4)
