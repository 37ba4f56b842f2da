/*
 * Wraps a panel's player_api.php endpoint. Each public suspend method builds one URL with
 * buildApiUrl, fetches its text with get, parses it with org.json and maps the result into model
 * objects. All requests reuse the same encoded username/password query, which is computed once at
 * construction. Absent or unparseable fields usually fall back to empty strings, zero or defaults.
 * A body that is not the expected top-level JSON object or array makes the constructor throw out
 * of the method. The companion helpers normalise base64 text, image URLs and trailer ids.
 */
package unnamed

import android.net.Uri
import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import java.util.TreeMap

class XtreamApi (val credentials: Credentials) {

    /**
     * Uri.encode percent-escapes characters such as & and =, so a password like "a&b" cannot split
     * into an extra query parameter.
     */
    val authQuery: String =
        "username=${Uri.encode(credentials.username)}&password=${Uri.encode(credentials.password)}"

    /**
     * extraParams is appended verbatim, so callers must start it with "&" and encode its values
     * themselves. A null action yields only the authenticated query, e.g.
     * base/player_api.php?username=u&password=p.
     */
    fun buildApiUrl(action: String?, extraParams: String): String {
        val base = credentials.baseUrl()
        val actionPart = action?.let { "&action=$it" } ?: ""
        return "$base/player_api.php?$authQuery$actionPart$extraParams"
    }

    /**
     * Returns user_info only when its auth field reads as 1. A missing user_info or an auth that
     * is absent or 0 yields null rather than an exception.
     */
    suspend fun getAccountInfo(): JSONObject? {
        val url = buildApiUrl(null, "")
        val text = get(url)
        val root = JSONObject(text)
        val userInfo = root.optJSONObject("user_info")
        return if (userInfo != null && userInfo.optInt("auth") == 1) userInfo else null
    }

    /**
     * num goes through optString and toIntOrNull, so numeric or string JSON both parse and
     * anything else becomes 0. catchupDays is read only when tv_archive is "1": tv_archive "1"
     * with duration "7" gives 7, while tv_archive "0" gives 0 whatever the duration. isRadio is
     * true for any stream_type containing "radio".
     */
    suspend fun getLiveStreams(): List<Channel> {
        val list = mutableListOf<Channel>()
        val text = get(buildApiUrl("get_live_streams", ""))
        val array = JSONArray(text)
        for (i in 0 until array.length()) {
            val obj = array.getJSONObject(i)
            list.add(Channel(
                id = obj.optInt("stream_id"),
                num = obj.optString("num").toIntOrNull() ?: 0,
                name = obj.optString("name"),
                icon = obj.optString("stream_icon"),
                categoryId = obj.optString("category_id"),
                catchupDays = if (obj.optString("tv_archive") == "1")
                    obj.optString("tv_archive_duration").toIntOrNull() ?: 0
                else 0,
                isRadio = obj.optString("stream_type").contains("radio")
            ))
        }
        return list
    }

    suspend fun getVodStreams(categoryId: String?): List<VodStream> {
        // A null categoryId leaves out the filter entirely and requests every VOD stream.
        val ext = categoryId?.let { "&category_id=${Uri.encode(it)}" } ?: ""
        val text = get(buildApiUrl("get_vod_streams", ext))
        val array = JSONArray(text)
        val list = mutableListOf<VodStream>()
        for (i in 0 until array.length()) {
            val obj = array.getJSONObject(i)
            // A missing or blank container_extension defaults to "mp4".
            list.add(VodStream(
                id = obj.optInt("stream_id"),
                name = obj.optString("name"),
                cover = obj.optString("stream_icon"),
                rating = obj.optString("rating"),
                categoryId = obj.optString("category_id"),
                containerExtension = obj.optString("container_extension").ifBlank { "mp4" }
            ))
        }
        return list
    }

    /**
     * Each ifBlank tries an alternate key spelling when the first is empty. containerExtension
     * prefers a non-blank movie_data value and otherwise keeps the one from the list entry. tmdbId
     * keeps only digits, so "id:603" becomes "603".
     */
    suspend fun getVodInfo(vod: VodStream): VodInfo {
        val text = get(buildApiUrl("get_vod_info", "&vod_id=${vod.id}"))
        val root = JSONObject(text)
        // A missing info object is replaced by an empty one, so every optString below yields ""
        // without null checks.
        val info = root.optJSONObject("info") ?: JSONObject()
        val movieData = root.optJSONObject("movie_data")
        return VodInfo(
            plot = info.optString("plot").ifBlank { info.optString("description") },
            genre = info.optString("genre"),
            cast = info.optString("cast").ifBlank { info.optString("actors") },
            director = info.optString("director"),
            releaseDate = info.optString("releasedate").ifBlank { info.optString("release_date") },
            duration = info.optString("duration"),
            backdrop = firstHttpUrl(info.opt("backdrop_path")),
            rating = info.optString("rating"),
            containerExtension = movieData?.optString("container_extension")
                ?.takeIf { it.isNotBlank() } ?: vod.containerExtension,
            youtubeTrailer = extractYoutubeId(info.optString("youtube_trailer")),
            tmdbId = info.optString("tmdb_id").ifBlank { info.optString("tmdb") }.filter { it.isDigit() }
        )
    }

    /**
     * backdrop_path may arrive as an array or a string; firstHttpUrl reduces either to one URL or
     * "".
     */
    suspend fun getSeries(categoryId: String?): List<Series> {
        val ext = categoryId?.let { "&category_id=${Uri.encode(it)}" } ?: ""
        val text = get(buildApiUrl("get_series", ext))
        val array = JSONArray(text)
        val list = mutableListOf<Series>()
        for (i in 0 until array.length()) {
            val obj = array.getJSONObject(i)
            list.add(Series(
                id = obj.optInt("series_id"),
                name = obj.optString("name"),
                cover = obj.optString("cover"),
                rating = obj.optString("rating"),
                categoryId = obj.optString("category_id"),
                plot = obj.optString("plot"),
                backdrop = firstHttpUrl(obj.opt("backdrop_path"))
            ))
        }
        return list
    }

    suspend fun getSeriesInfo(series: Series): SeriesInfo {
        val text = get(buildApiUrl("get_series_info", "&series_id=${series.id}"))
        val root = JSONObject(text)
        val info = root.optJSONObject("info") ?: JSONObject()

        // Seasons are kept in ascending order
        val episodesBySeason = TreeMap<Int, MutableList<Episode>>()
        // Episodes may arrive as an object keyed by season or as an array of arrays; any other
        // shape produces no episodes. The TreeMap orders seasons by each episode's parsed season
        // number, not by the order of the keys.
        val episodesObj = root.opt("episodes")

        val seasonArrays = when (episodesObj) {
            is JSONObject -> episodesObj.keys().asSequence().mapNotNull { episodesObj.optJSONArray(it) }.toList()
            is JSONArray -> (0 until episodesObj.length()).mapNotNull { episodesObj.optJSONArray(it) }
            else -> emptyList()
        }

        for (epArray in seasonArrays) {
            for (i in 0 until epArray.length()) {
                // Entries that are not JSON objects are skipped.
                val epJson = epArray.optJSONObject(i) ?: continue
                val epInfo = epJson.optJSONObject("info")
                // An unparseable season becomes 1. A missing episode_num becomes the position in
                // its array plus one, so a third entry without one becomes 3. Grouping uses this
                // season field, not the key the array was listed under.
                val episode = Episode(
                    id = epJson.optString("id"),
                    season = epJson.optString("season").toIntOrNull() ?: 1,
                    num = epJson.optString("episode_num").toIntOrNull() ?: (i + 1),
                    title = epJson.optString("title"),
                    containerExtension = epJson.optString("container_extension").ifBlank { "mp4" },
                    plot = epInfo?.optString("plot") ?: "",
                    durationSecs = epInfo?.optInt("duration_secs") ?: 0,
                    movieImage = epInfo?.optString("movie_image") ?: ""
                )
                episodesBySeason.getOrPut(episode.season) { mutableListOf() }.add(episode)
            }
        }

        // Episodes within a season are sorted by num. sortedBy is stable, so duplicate numbers
        // keep their input order, and mapValues keeps the TreeMap's ascending season order. The
        // backdrop and plot fall back to the values from the series list entry.
        return SeriesInfo(
            plot = info.optString("plot").ifBlank { series.plot },
            genre = info.optString("genre"),
            cast = info.optString("cast"),
            releaseDate = info.optString("releaseDate").ifBlank { info.optString("releasedate") },
            backdrop = firstHttpUrl(info.opt("backdrop_path")).ifBlank { series.backdrop },
            episodesBySeason = episodesBySeason.mapValues { (_, v) -> v.sortedBy { it.num } },
            youtubeTrailer = extractYoutubeId(info.optString("youtube_trailer")),
            tmdbId = info.optString("tmdb").ifBlank { info.optString("tmdb_id") }.filter { it.isDigit() }
        )
    }

    /**
     * Listings whose start or stop timestamp does not parse as a long are skipped. Seconds are
     * scaled to milliseconds, e.g. 1700000000 becomes 1700000000000. Items keep the order in which
     * the server sent them.
     */
    suspend fun getShortEpg(streamId: Int, limit: Int): List<ShortEpgItem> {
        val text = get(buildApiUrl("get_short_epg", "&stream_id=$streamId&limit=$limit"))
        val root = JSONObject(text)
        // When epg_listings is absent, the method returns an empty list instead of throwing.
        val listings = root.optJSONArray("epg_listings") ?: return emptyList()
        val result = mutableListOf<ShortEpgItem>()
        for (i in 0 until listings.length()) {
            val obj = listings.getJSONObject(i)
            val start = obj.optString("start_timestamp").toLongOrNull() ?: continue
            val stop = obj.optString("stop_timestamp").toLongOrNull() ?: continue
            result.add(ShortEpgItem(
                title = decodeBase64(obj.optString("title")),
                startMs = start * 1000L,
                stopMs = stop * 1000L,
                description = decodeBase64(obj.optString("description"))
            ))
        }
        return result
    }

    /**
     * Uses the same skipping and millisecond scaling as getShortEpg. hasArchive is true only for
     * the string "1", and the result is sorted ascending by startMs.
     */
    suspend fun getEpgForStream(streamId: Int): List<EpgEvent> {
        val text = get(buildApiUrl("get_simple_data_table", "&stream_id=$streamId"))
        val root = JSONObject(text)
        val listings = root.optJSONArray("epg_listings") ?: return emptyList()
        val result = mutableListOf<EpgEvent>()
        for (i in 0 until listings.length()) {
            val obj = listings.getJSONObject(i)
            val start = obj.optString("start_timestamp").toLongOrNull() ?: continue
            val stop = obj.optString("stop_timestamp").toLongOrNull() ?: continue
            result.add(EpgEvent(
                title = decodeBase64(obj.optString("title")),
                description = decodeBase64(obj.optString("description")),
                startHuman = obj.optString("start"),
                startMs = start * 1000L,
                stopMs = stop * 1000L,
                hasArchive = obj.optString("has_archive") == "1"
            ))
        }
        return result.sortedBy { it.startMs }
    }

    /**
     * The caller's action selects which category list to fetch, and the body must be a top-level
     * JSON array.
     */
    suspend fun getCategories(action: String?): List<Category> {
        val text = get(buildApiUrl(action, ""))
        val array = JSONArray(text)
        val list = mutableListOf<Category>()
        for (i in 0 until array.length()) {
            val obj = array.getJSONObject(i)
            list.add(Category(
                id = obj.optString("category_id"),
                name = obj.optString("category_name")
            ))
        }
        return list
    }

    companion object {
        /**
         * When Base64.decode throws on invalid input, the original string is returned unchanged.
         * Text that happens to be valid base64 is still decoded.
         */
        fun decodeBase64(value: String): String = runCatching {
            String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
        }.getOrDefault(value)

        /**
         * Both branches accept any value starting with "http", which covers https. An array yields
         * its first such element, and null or any other type yields "".
         */
        fun firstHttpUrl(value: Any?): String = when (value) {
            is JSONArray -> (0 until value.length())
                .map { value.optString(it) }
                .firstOrNull { it.startsWith("http") } ?: ""
            is String -> if (value.startsWith("http")) value else ""
            else -> ""
        }

        /**
         * The literal "null" counts as empty. Otherwise the method takes the id of at least six
         * allowed characters after v=, youtu.be/ or embed/, so "watch?v=abcdef123&t=5" gives
         * "abcdef123" because & ends the match. A bare string of such characters is accepted as
         * the id, and anything else returns "".
         */
        fun extractYoutubeId(url: String): String {
            val trimmed = url.trim()
            if (trimmed.isEmpty() || trimmed == "null") return ""
            val regex = Regex("(?:v=|youtu\\.be/|embed/)([A-Za-z0-9_-]{6,})")
            val match = regex.find(trimmed)
            if (match != null) return match.groupValues[1]
            if (trimmed.matches(Regex("[A-Za-z0-9_-]{6,}"))) return trimmed
            return ""
        }
    }
}
