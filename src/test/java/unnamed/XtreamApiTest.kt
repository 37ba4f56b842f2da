/*
 * Runs XtreamApi against a real XtreamStub on a loopback port and checks its parsed results
 * against the stub's JSON data, where "{base}" becomes the stub's address. JUnit builds a new
 * instance for each test, so each test gets its own stub, started when the fields are set and
 * stopped afterwards. Every suspend call runs inside runBlocking. The tests cover the account,
 * failures, channels and categories, movies, series in both season shapes, the EPG, and the static
 * helpers.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** XtreamApi against the Xtream stand-in (stubs/XtreamStub.kt, data in stubs/xtream-data.json). */
@RunWith(RobolectricTestRunner::class)
class XtreamApiTest {
    private val stub = XtreamStub().start()
    private val base = stub.url
    /**
     * These credentials carry a trailing slash, while the wrong-login test passes the bare
     * address. Expected image URLs use the bare base either way.
     */
    private val api = XtreamApi(Credentials("$base/", stub.username, stub.password))

    /**
     * The failure test has already stopped the stub. A second stop does nothing, because
     * LoopbackServer.stop clears its server reference.
     */
    @After
    fun stopStub() = stub.stop()

    @Test
    fun accountInfo(): Unit = runBlocking {
        // getAccountInfo returns null on a refused login, as the next test shows, so the !! holds
        // only for the right password.
        val info = api.getAccountInfo()!!
        assertEquals("Active", info.optString("status"))
        // The stub copies the data file's account object into user_info, so this index follows the
        // order stored there.
        assertEquals("ts", info.getJSONArray("allowed_output_formats").getString(1))
    }

    @Test
    fun wrongLoginServerErrorAndNoServer(): Unit = runBlocking {
        val wrong = XtreamApi(Credentials(base, stub.username, "nope"))
        assertNull(wrong.getAccountInfo())
        // A list call gets the auth-failure object, which is no array.
        assertThrows(JSONException::class.java) { runBlocking { wrong.getLiveStreams() } }
        // The stub knows no "get_nothing" action and answers 400 with an error object. The client
        // surfaces that status as an IOException with exactly this message.
        assertEquals("HTTP 400", assertThrows(IOException::class.java) { runBlocking { api.getCategories("get_nothing") } }.message)
        // Once stopped, the port no longer accepts connections, so the same call now fails with an
        // IOException instead of returning null.
        stub.stop()
        assertThrows(IOException::class.java) { runBlocking { api.getAccountInfo() } }
    }

    @Test
    fun liveStreamsAndCategories(): Unit = runBlocking {
        val channels = api.getLiveStreams()
        assertEquals(Channel(101, 1, "Harbour News", "$base/img/ch101.png", "1", 3, false), channels[0])
        assertEquals(Channel(104, 4, "Jazz FM", "", "3", 0, true), channels[3])
        assertEquals(listOf("News", "Sports", "Radio"), api.getCategories("get_live_categories").map { it.name })
        assertEquals(Category("11", "Drama"), api.getCategories("get_vod_categories")[1])
        assertEquals(Category("20", "Crime"), api.getCategories("get_series_categories")[0])
    }

    @Test
    fun movies(): Unit = runBlocking {
        // A null category sends no category_id, so the stub returns every stored movie unfiltered
        // and in stored order.
        assertEquals(listOf("Night Run", "Quiet Harbour", "Lost Reel"), api.getVodStreams(null).map { it.name })
        val drama = api.getVodStreams("11")
        assertEquals(VodStream(202, "Quiet Harbour", "$base/img/m202.png", "6.4", "11", "mp4"), drama[0])
        assertEquals(VodInfo("A courier races the night.", "Action", "A. Reyes, M. Okafor", "L. Brandt", "2021-05-14", "01:42:00",
            "$base/img/b201.png", "7.1", "mkv", "abcDEF12345", "55501"), api.getVodInfo(api.getVodStreams("10").single()))
        // The other key names, a backdrop as a string, a bare trailer id, no extension in movie_data.
        assertEquals(VodInfo("Two sisters keep a lighthouse.", "Drama", "J. Lind", "", "2019-09-02", "01:55:00",
            "$base/img/b202.png", "6.4", "mp4", "Zx9_Qw-1", "7702"), api.getVodInfo(drama[0]))
    }

    @Test
    fun movieWithoutInfo(): Unit = runBlocking {
        val lost = api.getVodStreams("11")[1]
        // This movie has no vod_info entry, so the stub sends empty "info" and "movie_data"
        // arrays. Every text field comes back empty, and only the extension is filled.
        assertEquals(VodInfo("", "", "", "", "", "", "", "", "avi", "", ""), api.getVodInfo(lost))
    }

    @Test
    fun seriesWithSeasonsKeyedByNumber(): Unit = runBlocking {
        assertEquals(listOf(301, 302), api.getSeries(null).map { it.id })
        val dock = api.getSeries("20").single()
        assertEquals(Series(301, "Dock Street", "$base/img/s301.png", "8.0", "20", "Detectives on the waterfront.", "$base/img/sb301.png"), dock)
        val info = api.getSeriesInfo(dock)
        assertEquals(mapOf(1 to listOf("3011", "3012"), 2 to listOf("3021")), info.episodesBySeason.mapValues { (_, e) -> e.map { it.id } })
        // Season keys must come back in ascending order.
        assertEquals(listOf(1, 2), info.episodesBySeason.keys.toList())
        assertEquals(Episode("3021", 2, 1, "Dock Street S02E01", "mkv", "A new case.", 2700, "$base/img/e3021.png"), info.episodesBySeason[2]!![0])
        assertEquals(listOf("Crime", "R. Moss", "2020-01-10", "$base/img/sb301.png", "dockSt001", "3011"),
            listOf(info.genre, info.cast, info.releaseDate, info.backdrop, info.youtubeTrailer, info.tmdbId))
    }

    @Test
    fun seriesWithSeasonsAsArrays(): Unit = runBlocking {
        val info = api.getSeriesInfo(api.getSeries("21").single())
        assertEquals(mapOf(1 to listOf("3111", "3112"), 2 to listOf("3121")), info.episodesBySeason.mapValues { (_, e) -> e.map { it.id } })
        assertEquals(Episode("3111", 1, 1, "Pilot", "mp4", "", 1500, ""), info.episodesBySeason[1]!![0])
        // A blank plot falls back to the series list's.
        assertEquals(listOf("Four friends, one flat.", "2018-03-03", "3020"), listOf(info.plot, info.releaseDate, info.tmdbId))
    }

    @Test
    fun epg(): Unit = runBlocking {
        // The stub places programmes at minute offsets from the top of the current hour, so times
        // are checked against this clock reading rather than fixed values.
        val now = System.currentTimeMillis()
        // Ended programmes aren't sent; the one without numeric times is skipped; a description
        // that isn't base64 stays as sent.
        val short = api.getShortEpg(101, 3)
        assertEquals(listOf("Morning Report", "Harbour Talk"), short.map { it.title })
        assertEquals(listOf("Headlines, weather and the harbour traffic.", "Guests: TBA"), short.map { it.description })
        // The first programme still running must span "now" and last exactly one hour.
        assertTrue(short[0].startMs <= now && now < short[0].stopMs && short[0].stopMs - short[0].startMs == 3_600_000L)
        // The limit goes to the stub, which keeps only that many unfinished programmes.
        assertEquals(1, api.getShortEpg(101, 1).size)
        val full = api.getEpgForStream(101)
        assertEquals(listOf("Early Show", "Morning Report", "Harbour Talk"), full.map { it.title })
        // The full table includes ended programmes, so "Early Show" comes first, and has_archive
        // arrives as 1 or 0.
        assertEquals(listOf(true, false, false), full.map { it.hasArchive })
        assertEquals(short[0].startMs, full[1].startMs)
    }

    @Test
    fun helpers() {
        // Relative paths are skipped; the first entry starting with http wins. A bare relative
        // string or null gives "".
        assertEquals("http://b/2.png", XtreamApi.firstHttpUrl(JSONArray(listOf("/a.png", "http://b/2.png"))))
        assertEquals(listOf("", ""), listOf(XtreamApi.firstHttpUrl("/local.png"), XtreamApi.firstHttpUrl(null)))
        assertEquals(listOf("abcDEF123", "abcDEF123", "", ""),
            listOf("https://www.youtube.com/embed/abcDEF123?x=1", " https://youtube.com/watch?v=abcDEF123&t=4 ", "null", "not an id")
                .map { XtreamApi.extractYoutubeId(it) })
    }
}
