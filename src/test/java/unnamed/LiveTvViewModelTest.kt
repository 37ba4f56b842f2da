/*
 * Tests LiveTvViewModel without a screen: sign-in at start-up, playlist fetch jobs, channel lists
 * and categories, the PIN, navigation, playback, the guide cache and the update check.
 * ContentBrowseViewModel and PreferenceStore are covered here too. Each test first writes the
 * settings, session or favorites preferences, or adds playlists through the StandIns rule. It then
 * builds a view model, which begins its start-up asynchronously on construction. waitUntil bridges
 * that gap by advancing the main looper until uiState or another condition reaches the expected
 * value.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.media3.common.Player
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LiveTvViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule
    val standIns = StandIns()
    private val portal get() = standIns.portal
    private val xtream get() = standIns.xtream

    /**
     * Polls on the test thread. Idling the main looper runs posted main-thread work, and the short
     * sleep lets work on other threads progress. After 10 s, check throws IllegalStateException
     * naming what was awaited.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; the stores used are settings, session and favorites.
     */
    private fun prefs(name: String) = app.getSharedPreferences(name, 0)

    /**
     * Playlists are added in argument order, so the stored playlist index counts from the first
     * server given.
     */
    private fun addPlaylists(vararg servers: String) = servers.forEach { standIns.addXtreamPlaylist(app, it) }

    /** A view model started on a session that holds the stand-in's login, signed in and ready. */
    private fun ready(): LiveTvViewModel {
        addPlaylists(xtream.url)
        // Sign-in starts when the view model is built, so the helper only waits for ReadyState.
        return LiveTvViewModel(app).also { vm -> waitUntil("ready") { vm.uiState.value == ReadyState } }
    }

    private fun names(channels: List<Channel>) = channels.map { it.name }

    @Test
    fun anEmptySessionShowsTheAddPlaylistState() {
        val vm = LiveTvViewModel(app)
        // With no playlist added, start-up ends idle and the current playlist exists but is empty.
        waitUntil("boot") { vm.uiState.value == IdleState }
        assertTrue(vm.currentPlaylist()!!.isEmpty())
    }

    @Test
    fun startSignsInWithTheSelectedPlaylistElseTheFirst() {
        // No TV server answers at the first address. The stored index 1 picks the second, so
        // sign-in succeeds.
        addPlaylists("http://127.0.0.1:9", xtream.url)
        prefs("settings").edit().putInt("playlist", 1).apply()
        val vm = LiveTvViewModel(app)
        waitUntil("ready") { vm.uiState.value == ReadyState }
        assertEquals(xtream.url, vm.currentClient()!!.credentials.server)

        // Index 5 is past the two playlists, so start-up falls back to the first, unanswering
        // server and ends in a FailureState.
        prefs("settings").edit().putInt("playlist", 5).apply()
        val first = LiveTvViewModel(app)
        waitUntil("failure") { first.uiState.value is FailureState }
        assertTrue((first.uiState.value as FailureState).message.startsWith("The TV server did not respond"))
    }

    @Test
    fun anOldSavedLoginMovesIntoThePortalOnce() {
        // An empty session shows the add-playlist state first; a session without an Xtream login migrates.
        runBlocking { PortalApi.addPlaylist(app, "m3u", "", "http://127.0.0.1:9/list.m3u", "", "") }
        // An older login saved in the session store, next to a portal holding only an M3U
        // playlist. Start-up moves the login into the portal as a second playlist and flags
        // migrated.
        prefs("session").edit().putString("server", xtream.url).putString("user", xtream.username)
            .putString("pass", xtream.password).apply()
        val vm = LiveTvViewModel(app)
        waitUntil("ready") { vm.uiState.value == ReadyState }
        assertEquals(2, vm.currentPlaylist()!!.playlists.size)
        assertTrue(prefs("session").getBoolean("migrated", false))

        // Once migrated, a saved login without a portal playlist is cleared.
        runBlocking { vm.autoLogin(vm.currentPlaylist()!!.copy(playlists = vm.currentPlaylist()!!.playlists.take(1))) }
        assertEquals(MessageState(), vm.uiState.value)
        assertNull(prefs("session").getString("server", null))
    }

    @Test
    fun addPlaylistEndsInItsMessageOrSignsIn() = runBlocking {
        val vm = LiveTvViewModel(app)
        waitUntil("boot") { vm.uiState.value == IdleState }
        // Each add runs a PlaylistFetchJob to completion on the runBlocking scope, so uiState is
        // final when the assertions read it.
        suspend fun add(server: String, password: String = xtream.password) =
            PlaylistFetchJob(2, vm, Credentials(server, xtream.username, password), false, "")(this)

        add(xtream.url, "wrong")
        assertEquals(MessageState("Wrong username or password", 2), vm.uiState.value)
        add("http://127.0.0.1:9")
        assertTrue((vm.uiState.value as MessageState).message!!.startsWith("The TV server did not respond ("))
        // With the portal stopped, adding a valid login also ends in a MessageState with code 2,
        // like the wrong password.
        portal.stop()
        add(xtream.url)
        assertEquals(2, (vm.uiState.value as MessageState).code)
        portal.start()
        // The restarted portal's address is set as the portal.url system property before the next
        // adds.
        System.setProperty("portal.url", portal.url)

        add(xtream.url)
        add(xtream.url)
        // After the two adds that succeed, the session holds two playlists. Index 1, the second,
        // is selected both in memory and under the stored playlist key.
        assertEquals(2, vm.currentPlaylist()!!.playlists.size)
        assertEquals(1, vm.settings.playlistIndex.value)
        assertEquals(1, vm.settings.prefs.getInt("playlist", -1))
        assertEquals(ReadyState, vm.uiState.value)
    }

    @Test
    fun signInKeepsTheAccountAndTheLogin() = runBlocking {
        val vm = ready()
        val account = vm.accountInfo.value!!
        assertEquals(xtream.username, account.username)
        assertEquals("127.0.0.1", account.host)
        assertEquals("Active", account.status)
        assertTrue(account.expiry.isNotEmpty() && account.created.isNotEmpty())
        assertTrue(vm.xtreamAllowedFormats.isNotEmpty())
        // A successful sign-in saves the server in the session store.
        assertEquals(xtream.url, prefs("session").getString("server", null))

        // A refused password reports the login as no longer valid and removes the saved server.
        vm.signIn(Credentials(xtream.url, xtream.username, "wrong"))
        assertEquals(MessageState("Your login is no longer valid"), vm.uiState.value)
        assertNull(prefs("session").getString("server", null))
    }

    @Test
    fun channelsAreSplitSortedAndFiltered() = runBlocking {
        // Recent holds 103 and an unknown id 999; there are two groups, one of them empty. Unknown
        // ids are dropped, and the empty group is not offered as a category.
        prefs("favorites").edit().putString("recent", "103,999").putString("groups", "{\"Evening\":[103,101],\"Empty\":[]}").apply()
        val vm = ready()
        assertEquals(listOf("Harbour News", "City 24", "Goal TV"), names(vm.allChannels))
        // The radio entry is kept out of allChannels and listed on its own.
        assertEquals(listOf("Jazz FM"), names(vm.radioChannels.value))
        assertEquals(listOf("News", "Sports"), vm.allCategories.map { it.name })
        // Category ids in order: All (*), recent, the non-empty groups, then the server's
        // categories.
        assertEquals(listOf("*", "recent", "Evening", "1", "2"), vm.currentCategories().map { it.id })
        assertEquals("All channels", vm.currentCategories()[0].name)
        // The favourite ids are those in the groups: 103 and 101 from Evening.
        assertEquals(setOf(103, 101), vm.favouriteChannelIds.value)
        assertEquals(names(vm.allChannels), names(vm.currentChannels()))
        assertEquals(listOf("Goal TV"), names(vm.channelsFor("recent")))
        // A group keeps its stored order, 103 before 101, not the server's order.
        assertEquals(listOf("Goal TV", "Harbour News"), names(vm.channelsFor("Evening")))

        vm.settings.sortOrder.value = "name"
        // The sort order takes effect when resetFilter rebuilds the current list.
        vm.resetFilter()
        assertEquals(listOf("City 24", "Goal TV", "Harbour News"), names(vm.currentChannels()))

        // A hidden category leaves the list and takes its channels along; a locked one only its channels.
        vm.settings.prefs.edit().putStringSet("hidden", setOf("live:2")).putStringSet("locked", setOf("live:1")).apply()
        vm.resetFilter()
        assertEquals(listOf("*", "recent", "Evening", "1"), vm.currentCategories().map { it.id })
        assertEquals(emptyList<String>(), names(vm.currentChannels()))
        // A category whose name reads as adult counts as locked with no stored key. The All
        // category * does not, even under such a name.
        assertTrue(vm.isCategoryLocked(Category("9", "Adult movies")))
        assertFalse(vm.isCategoryLocked(Category("*", "Adult")))
    }

    @Test
    fun theParentalPinUnlocksLockedCategories() {
        val vm = ready()
        vm.settings.prefs.edit().putStringSet("locked", setOf("live:2")).apply()
        vm.resetFilter()
        assertEquals(listOf("Harbour News", "City 24"), names(vm.currentChannels()))
        // unlock reports success; after the right PIN, Goal TV rejoins the list.
        assertFalse(vm.unlock("1234"))
        assertTrue(vm.unlock("0000"))
        assertEquals(listOf("Harbour News", "City 24", "Goal TV"), names(vm.currentChannels()))
    }

    @Test
    fun navigationSelectsStepsAndKeepsTheLastChannel() {
        prefs("favorites").edit().putString("groups", "{\"Evening\":[103]}").apply()
        val vm = ready()
        // Steps wrap around the three channels. From position 1, +2 lands on 0 and -1 from 0 lands
        // on 2. lastChannelId keeps the channel left, 102 at position 1.
        vm.selectIndex(1)
        assertEquals(1, vm.currentPosition())
        vm.stepChannel(2)
        assertEquals(0, vm.currentPosition())
        assertEquals(102, vm.lastChannelId)
        vm.stepChannel(-1)
        assertEquals(2, vm.currentPosition())

        vm.selectCategory("Evening")
        // Focusing 101, which is not in Evening, moves the selection back to All at 101's position
        // 0.
        vm.focusChannel(vm.allChannels[0])
        assertEquals("*", vm.currentCategory())
        assertEquals(0, vm.currentPosition())
        vm.selectCategory("Evening")
        // Focusing 103, which is in Evening, keeps the group selected, at position 0 within it.
        vm.focusChannel(vm.allChannels[2])
        assertEquals("Evening", vm.currentCategory())
        assertEquals(0, vm.currentPosition())
    }

    @Test
    fun playsALiveChannelAndStops() {
        val vm = ready()
        vm.playChannel(vm.allChannels[0])
        // Playback starts asynchronously; the URL is checked once the player reports STATE_READY.
        waitUntil("playing") { vm.player.playbackState == Player.STATE_READY }
        assertTrue(vm.player.currentMediaItem!!.localConfiguration!!.uri.toString()
            .startsWith("${xtream.url}/live/${xtream.username}/${xtream.password}/101."))
        assertEquals(101, vm.playingChannelId.value)
        vm.stopPlayback()
        // Stopping returns the player to idle and clears the playing id.
        assertEquals(Player.STATE_IDLE, vm.player.playbackState)
        assertNull(vm.playingChannelId.value)
    }

    @Test
    fun epgIsFetchedOnceWhileItsProgrammesRun() {
        val vm = ready()
        val channel = vm.allChannels[0]
        vm.requestEpg(channel)
        // The fetch runs in the background and fills epgCache under the channel id.
        waitUntil("epg") { vm.epgCache[channel.id] != null }
        assertEquals("Morning Report", vm.epgCache[channel.id]!![0].title)

        // An empty cached list shows nothing running, so the next request fetches again.
        vm.epgCache[channel.id] = emptyList()
        vm.requestEpg(channel)
        waitUntil("epg again") { vm.epgCache[channel.id]!!.isNotEmpty() }
        // A cached programme ending a minute from now is still running, so the request must not
        // refetch. The idling and the sleep give any fetch time to land before Kept is checked.
        vm.epgCache[channel.id] = listOf(ShortEpgItem("Kept", 0, System.currentTimeMillis() + 60_000, ""))
        vm.requestEpg(channel)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Kept", vm.epgCache[channel.id]!![0].title)
    }

    @Test
    fun anUpdateIsNoticedWhenTheSessionAnnouncesANewerVersion() {
        val vm = LiveTvViewModel(app)
        fun session(version: String, url: String) =
            SessionInfo("", "trial", 7, 0, "", "", "", emptyList(), "", version, url, "")
        vm.serverInfo.value = session("0.11.0", "https://example.org/app.apk")
        assertTrue(vm.isUpdateAvailable())
        vm.serverInfo.value = session("0.10.2", "https://example.org/app.apk")
        assertFalse(vm.isUpdateAvailable())
        vm.serverInfo.value = session("0.11.0", "")
        assertFalse(vm.isUpdateAvailable())
    }

    @Test
    fun moviesAndSeriesArePublishedOnlyWhileTheirCategoryIsSelected() = runBlocking {
        val browse = ContentBrowseViewModel(app)
        val api = XtreamApi(Credentials(xtream.url, xtream.username, xtream.password))
        // Category 10 is selected before the job, so its result is published to movieItems.
        browse.selectedMovieCategory.value = "10"
        val started = System.currentTimeMillis()
        PlaylistFetchJob(0, browse, api, false, "10")(this)
        // The job is expected to take at least 350 ms.
        assertTrue(System.currentTimeMillis() - started >= 350)
        assertEquals(listOf("Night Run"), browse.movieItems.value.map { it.name })
        assertFalse(browse.movieLoading.value)

        // A late result for another category is cached but not shown.
        PlaylistFetchJob(0, browse, api, true, "11")(this)
        assertEquals(listOf("Night Run"), browse.movieItems.value.map { it.name })
        assertEquals(2, browse.movieItemsByCategory["11"]!!.size)

        browse.selectedSeriesCategory.value = "20"
        // A series fetch from a server that does not answer caches an empty list for category 20.
        PlaylistFetchJob(1, browse, XtreamApi(Credentials("http://127.0.0.1:9", "a", "b")), true, "20")(this)
        assertEquals(emptyList<Series>(), browse.seriesItemsByCategory["20"])

        // selectSeriesCategory starts its own fetch, so the test polls until the items appear.
        browse.selectSeriesCategory(api, "21")
        waitUntil("series") { browse.seriesItems.value.isNotEmpty() }
        assertEquals(listOf("Flat Share"), browse.seriesItems.value.map { it.name })
    }

    @Test
    fun settingsAreReadFromPreferences() {
        prefs("settings").edit().putString("sort", "name").putString("format", "m3u8").putBoolean("autoplay", true)
            .putStringSet("hidden", setOf("live:3")).putInt("playlist", 2).apply()
        // A new store reads each key at construction: sort, format, autoplay, the hidden set and
        // the playlist index.
        val settings = PreferenceStore(app)
        assertEquals("name", settings.sortOrder.value)
        assertEquals("m3u8", settings.outputFormat.value)
        assertTrue(settings.autoplayLastChannel.value)
        assertEquals(setOf("live:3"), settings.hiddenCategories())
        assertEquals(2, settings.playlistIndex.value)
    }
}
