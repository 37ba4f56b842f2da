/*
 * Keeps all the state for a live-TV screen that signs in to an Xtream-style server, loads its
 * categories and streams, and splits them into live and radio lists. Compose-observable
 * mutableState fields hold the loading steps, UI state, categories, visible channels and
 * selection. Plain vars hold the full lists and the lookup maps rebuilt from them. Control runs
 * refreshPlaylist → autoLogin → signIn → loadChannels → fetchCategories; rebuildCategories and
 * selectCategory then work out what the list shows. Playback uses one ExoPlayer, built on first
 * access and released in onCleared, and favourite lists and recent channels are stored in the
 * "favorites" shared preferences.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiveTvViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Cancelled each time selectCategory runs; nothing in this class assigns it.
     */
    var categoryJob: Job? = null
    /**
     * Id of the channel that was selected before the last move made by stepChannel or
     * focusChannel.
     */
    var lastChannelId: Int? = null
    /**
     * Number of playlists with Xtream credentials, counted by reset; refreshPlaylist compares
     * against it to notice sources added while the sign-in message is shown, and autoLogin sets it
     * back to 0.
     */
    var liveCount = 0

    val settings = PreferenceStore(application)

    val uiState = mutableStateOf<UiState>(LoadingState("Connecting…"))
    /**
     * Each step is matched by its key in setPanelState, which replaces the whole list so observers
     * see a new value.
     */
    val loadStatuses = mutableStateOf<List<LoadStep>>(ListFactory.defaultLoadSteps())
    val isRefreshing = mutableStateOf(false)
    val serverInfo = mutableStateOf<SessionInfo?>(null)
    val xtreamClient = mutableStateOf<XtreamApi?>(null)
    var xtreamAllowedFormats: List<String> = emptyList()
    val selectedSection = mutableStateOf(Section.HOME)
    val accountInfo = mutableStateOf<AccountDetails?>(null)
    val visibleCategories = mutableStateOf<List<Category>>(emptyList())
    /**
     * "*" means all channels and "recent" means recently watched; any other value is a favourite
     * list name or a server category id, as resolved by channelsFor.
     */
    val selectedCategory = mutableStateOf("*")
    val visibleChannels = mutableStateOf<List<Channel>>(emptyList())

    var allChannels: List<Channel> = emptyList()
    var allCategories: List<Category> = emptyList()
    /**
     * Maps each list name to its ordered channel ids; loaded once here and afterwards replaced
     * only by saveLists.
     */
    val categoryMap = mutableStateOf<Map<String, List<Int>>>(
        ChannelScreenUtils.loadFavoriteGroups(application)
    )
    /**
     * Parsed from the comma-joined "recent" string, dropping pieces that are not numbers, so
     * "12,7,x" gives [12, 7].
     */
    val recentIds = mutableStateOf<List<Int>>(
        application.getSharedPreferences("favorites", 0).getString("recent", "")!!
            .split(',')
            .mapNotNull { it.toIntOrNull() }
    )
    val unlocked = mutableStateOf(false)
    val selectedPosition = mutableStateOf<Int?>(null)
    val scrollTarget = mutableStateOf<Int?>(null)

    /**
     * Kept in the view model so the list's scroll position outlives recomposition.
     */
    val channelListState = LazyListState(0, 0)
    /**
     * Programmes by channel id, filled by requestEpg.
     */
    val epgCache = EpgCache()
    val pendingEpg = EpgCache()
    /**
     * Time in milliseconds of the last EPG request per channel id, used by requestEpg to throttle
     * requests.
     */
    val epgFetchTimes = HashMap<Int, Long>()

    init {
        viewModelScope.launch { refreshPlaylist() }
    }

    val radioChannels = mutableStateOf<List<Channel>>(emptyList())
    val radioCategories = mutableStateOf<List<Category>>(emptyList())
    val selectedRadioChannel = mutableStateOf<Channel?>(null)
    val radioPlaying = mutableStateOf(false)

    /**
     * These three are derived from allChannels by rebuildChannelIndex and must be rebuilt whenever
     * allChannels or the hidden or locked state changes.
     */
    var channelsByGroup: Map<String, List<Channel>> = emptyMap()
    var filteredChannels: List<Channel> = emptyList()
    var channelsById: Map<Int, Channel> = emptyMap()

    /**
     * Union of the ids in every favourite list, recomputed in rebuildCategories.
     */
    @JvmField val favouriteChannelIds = mutableStateOf<Set<Int>>(emptySet())

    val player: ExoPlayer by lazy { ExoPlayer.Builder(getApplication<Application>()).build() }
    /**
     * Id of the channel handed to the player; stopPlayback sets it back to null.
     */
    val playingChannelId = mutableStateOf<Int?>(null)
    /** The playing channel fills the screen (OK on it in the channel list); Back returns to the list. */
    val fullScreen = mutableStateOf(false)

    companion object {
        // Settings key for a server category's hidden and locked flags; category id "12" gives
        // "live:12".
        @JvmStatic
        fun liveKey(category: Category): String = "live:" + category.id
    }

    /**
     * Returns to the sign-in message: clears the client and the selection, and recounts the
     * playlists with Xtream credentials into liveCount so that refreshPlaylist can later tell
     * whether more were added.
     */
    fun reset() {
        this.loadStatuses.value = ListFactory.defaultLoadSteps()
        this.isRefreshing.value = false
        this.xtreamClient.value = null
        setSelectedPosition(null)
        var count = 0
        val info = serverInfo.value
        if (info != null) {
            for (source in info.playlists) {
                if (source.xtreamCredentials() != null) {
                    count++
                }
            }
        }
        liveCount = count
        setUiState(MessageState())
    }

    /**
     * Fetches the account info with the given credentials. An exception shows a failure and stops.
     * A null result counts as an invalid login, so the saved login is removed. On success it
     * records formats and account details, keeps the client and credentials, then loads channels.
     */
    suspend fun signIn(creds: Credentials) {
        setUiState(LoadingState("Signing in…"))
        // Marked running here; loadChannels marks it done.
        setPanelState("panel", LoadState.RUN)
        val api = XtreamApi(creds)
        val info: JSONObject?
        try {
            info = api.getAccountInfo()
        } catch (ex: Exception) {
            setUiState(FailureState(I18n.tr("The TV server did not respond ({0}).", ex.message)))
            return
        }
        val app = getApplication<Application>()
        if (info == null) {
            app.getSharedPreferences("session", 0).edit()
                .remove("server").remove("user").remove("pass").apply()
            setUiState(MessageState("Your login is no longer valid"))
            return
        }
        // A missing array counts as length 0, so xtreamAllowedFormats becomes empty.
        val array = info.optJSONArray("allowed_output_formats")
        val formatLen = array?.length() ?: 0
        val formats = ArrayList<String>(formatLen)
        for (index in 0 until formatLen) {
            formats.add(array!!.optString(index))
        }
        xtreamAllowedFormats = formats

        val formatter = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
        val username = creds.username
        // If the server string does not parse to a URI with a host, for example one without a
        // scheme, the raw string is shown instead.
        val host: String = Uri.parse(creds.server).host ?: creds.server
        val status = info.optString("status")
        // Server times are in seconds and are multiplied by 1000 for Date; a missing or
        // non-numeric value gives an empty string.
        val expiryLong = info.optString("exp_date").toLongOrNull()
        val expiryStr = if (expiryLong != null) {
            formatter.format(Date(expiryLong * 1000L))
        } else ""
        val createdLong = info.optString("created_at").toLongOrNull()
        val createdDate = if (createdLong != null) {
            formatter.format(Date(createdLong * 1000L))
        } else ""
        val maxConn = info.optString("max_connections")
        val activeConn = info.optString("active_cons")
        accountInfo.value = AccountDetails(username, host, status, expiryStr, createdDate, maxConn, activeConn)

        // Set only after the account check succeeds, because loadChannels reads it through
        // currentClient and returns at once when it is null.
        xtreamClient.value = api
        app.getSharedPreferences("session", 0).edit()
            .putString("server", creds.server).putString("user", creds.username)
            .putString("pass", creds.password).apply()
        loadChannels()
    }

    /**
     * Out-of-range indexes, including the -1 from a failed lookup, are ignored. Both selection and
     * scrollTarget are set so the list also scrolls to the row.
     */
    fun selectIndex(index: Int) {
        if (index >= 0 && index < currentChannels().size) {
            setSelectedPosition(index)
            scrollTarget.value = index
        }
    }

    /**
     * Tries the all-channels view first. If the channel is filtered out of it (hidden or locked
     * category), it switches to the channel's own category and selects it there. If it is missing
     * there too, selectIndex(-1) does nothing.
     */
    fun selectChannel(ch: Channel) {
        val chId = ch.id
        selectCategory("*")

        val index = currentChannels().indexOfFirst { it.id == chId }
        if (index >= 0) {
            selectIndex(index)
            return
        }
        selectCategory(ch.categoryId)
        val newIndex = currentChannels().indexOfFirst { it.id == chId }
        selectIndex(newIndex)
    }

    /**
     * Boot failures are swallowed by runCatching and leave the state as it was. autoLogin runs for
     * the first session, for new Xtream sources seen while a non-final message shows, for sources
     * that appear while idle, or when a non-empty playlist becomes empty.
     */
    suspend fun refreshPlaylist() {
        val session = runCatching { PortalApi.boot(getApplication<Application>()) }.getOrNull()
        if (session != null) {
            val previous = currentPlaylist()
            serverInfo.value = session
            val state = uiState.value
            // New Xtream sources were added while the sign-in screen was shown
            var sourcesAdded = false
            if (state is MessageState && !state.isFinal) {
                var count = 0
                for (source in session.playlists) {
                    if (source.xtreamCredentials() != null) count++
                }
                sourcesAdded = count > liveCount
            }
            // Read after serverInfo is replaced, but uiState has not changed yet, so this still
            // reflects the screen before the refresh.
            val sourcesAppeared = uiState.value == IdleState && !session.isEmpty()
            if (previous == null || sourcesAdded || sourcesAppeared || previous != null && !previous.isEmpty() && session.isEmpty()) {
                autoLogin(session)
            }
        }
    }

    /**
     * Order is All channels, then Recently watched (only when there are recents), then non-empty
     * favourite lists, then server categories that are not hidden. Locked categories stay listed;
     * only their channels leave the "*" view.
     */
    fun rebuildCategories() {
        rebuildChannelIndex()
        favouriteChannelIds.value = favoriteGroups().values.flatten().toSet()
        val recent = if (recentChannelIds().isNotEmpty()) {
            listOf(Category("recent", "" + I18n.tr("Recently watched")))
        } else emptyList()
        val groupCategories = favoriteGroups()
            .filter { it.value.isNotEmpty() }
            .keys
            .map { Category("" + it, "" + it) }
        val categories = listOf(Category("*", I18n.tr("All channels"))) + recent + groupCategories
        val shownCategories = allCategories.filter { !settings.hiddenCategories().contains(liveKey(it)) }
        visibleCategories.value = categories + shownCategories
    }

    /**
     * The group and id maps are built from every channel, hidden ones included, so categories,
     * favourite lists and recents still resolve. Only filteredChannels, the "*" view, drops
     * channels of hidden categories and, while locked, of locked categories.
     */
    fun rebuildChannelIndex() {
        this.channelsByGroup = allChannels.groupBy { it.categoryId }
        this.channelsById = allChannels.associateBy { it.id }
        val hiddenCategories = allCategories.filter {
            settings.hiddenCategories().contains(liveKey(it)) || !isUnlocked() && isCategoryLocked(it)
        }
        val hiddenIds = HashSet<String>()
        for (category in hiddenCategories) {
            hiddenIds.add(category.id)
        }
        filteredChannels = if (hiddenIds.isEmpty()) {
            allChannels
        } else {
            allChannels.filter { !hiddenIds.contains(it.categoryId) }
        }
    }

    /**
     * An empty session shows IdleState. Otherwise the credentials at the saved playlist index are
     * used, falling back to the first. For example, index 3 with two credential sets picks the
     * first. With no Xtream credentials at all, it tries a one-time move of the saved login before
     * giving up.
     */
    suspend fun autoLogin(session: SessionInfo) {
        val app = getApplication<Application>()
        if (session.isEmpty()) {
            setUiState(IdleState)
            return
        }

        val credentialsList = ArrayList<Credentials>()
        for (source in session.playlists) {
            val creds = source.xtreamCredentials()
            if (creds != null) credentialsList.add(creds)
        }

        val matchingCreds: Credentials? =
            credentialsList.getOrNull(settings.playlistIndex.value) ?: credentialsList.firstOrNull()
        if (matchingCreds != null) {
            signIn(matchingCreds)
            return
        }

        val savedPrefs = app.getSharedPreferences("session", 0)
        val server = savedPrefs.getString("server", null)
        var savedCreds: Credentials? = null
        if (server != null) {
            val user = savedPrefs.getString("user", null)
            if (user != null) {
                val pass = savedPrefs.getString("pass", null)
                if (pass != null) savedCreds = Credentials(server, user, pass)
            }
        }

        // One-time move of a login saved by older versions into the playlist
        if (savedCreds != null) {
            val oldSavedPrefs = app.getSharedPreferences("session", 0)
            // The flag is written before addPlaylist runs, so a failed move is not retried on
            // later starts, and the recursive autoLogin below cannot migrate again.
            if (!oldSavedPrefs.getBoolean("migrated", false)) {
                oldSavedPrefs.edit().putBoolean("migrated", true).apply()
                val migratedPlaylist = runCatching {
                    PortalApi.addPlaylist(
                        app, "xtream",
                        savedCreds.baseUrl().substringAfter("://"),
                        savedCreds.server, savedCreds.username, savedCreds.password
                    )
                }.getOrNull()
                if (migratedPlaylist != null) {
                    serverInfo.value = migratedPlaylist
                    autoLogin(migratedPlaylist)
                    return
                }
            }
        }

        // No usable login remains, so the saved fields are cleared and the sign-in message is
        // shown.
        app.getSharedPreferences("session", 0).edit().remove("server").remove("user").remove("pass").apply()
        liveCount = 0
        setUiState(MessageState())
    }

    /**
     * Does nothing when the category is already selected and showing channels. For this reason
     * unlock, resetFilter and loadChannels first set the category to "" to force a reload. It also
     * clears scrollTarget so no stale scroll applies to the new list.
     */
    fun selectCategory(category: String) {
        categoryJob?.cancel(null)
        if (category == currentCategory() && currentChannels().isNotEmpty()) {
            return
        }
        setSelectedCategory(category)
        visibleChannels.value = channelsFor(category)
        scrollTarget.value = null
    }

    fun setSelectedPosition(position: Int?) {
        selectedPosition.value = position
    }

    fun setUiState(state: UiState) {
        uiState.value = state
    }

    fun setSelectedCategory(category: String) {
        selectedCategory.value = category
    }

    /**
     * The "name" setting sorts with one comparator; any other value sorts by three keys in order,
     * each later key breaking ties of the earlier ones.
     */
    fun sortChannels(list: List<Channel>): List<Channel> {
        if (settings.sortOrder.value == "name") {
            return list.sortedWith(SortKey(8))
        }
        return list.sortedWith(compareBy(SortSelector(16), SortSelector(17), SortSelector(18)))
    }

    /**
     * A key that matches no step leaves every step as it was, but a new list is still assigned.
     */
    fun setPanelState(key: String, state: LoadState) {
        val steps = loadStatuses.value
        val updated = ArrayList<LoadStep>(steps.size)
        for (step in steps) {
            if (step.key == key) {
                updated.add(LoadStep(step.key, step.label, state))
            } else {
                updated.add(step)
            }
        }
        loadStatuses.value = updated
    }

    /**
     * Stops and empties the player but keeps it alive for reuse; only onCleared releases it.
     */
    fun stopPlayback() {
        player.stop()
        player.clearMediaItems()
        playingChannelId.value = null
    }

    /**
     * Compares against the playlist's parental PIN, using the default shown when there is no
     * playlist or PIN. On a match it rebuilds the index so locked channels join "*", then forces
     * the current category to reload. Nothing in this class sets unlocked back to false.
     */
    fun unlock(pin: String): Boolean {
        val matches = pin == (currentPlaylist()?.parentalPin ?: "0000")
        if (matches) {
            unlocked.value = true
            rebuildChannelIndex()
            val category = currentCategory()
            setSelectedCategory("")
            selectCategory(category)
        }
        return matches
    }

    /**
     * Wraps around with mod: with 5 channels, position 4 and delta +1 give 0, and position 0 and
     * delta -1 give 4. No selection counts as position 0.
     */
    fun stepChannel(delta: Int) {
        val size = currentChannels().size
        if (size == 0) {
            return
        }
        val next = ((currentPosition() ?: 0) + delta).mod(size)
        val current = currentChannels().getOrNull(currentPosition() ?: -1)
        if (current != null) {
            lastChannelId = current.id
        }
        setSelectedPosition(next)
        scrollTarget.value = next
    }

    override fun onCleared() {
        player.release()
    }

    /**
     * Rebuilds the categories, keeps the current category when it is still listed and refreshes
     * its channels; otherwise it falls back to "*".
     */
    fun applySearch() {
        rebuildCategories()
        if (currentCategory().startsWith("")) {
            if (currentCategories().any { it.id == currentCategory() }) {
                visibleChannels.value = channelsFor(currentCategory())
                return
            }
            selectCategory("*")
        }
    }

    /**
     * Re-sorts with the current sort setting and rebuilds. The category is cleared so
     * selectCategory reloads even when it stays the same. A category that disappeared falls back
     * to "*".
     */
    fun resetFilter() {
        allChannels = sortChannels(allChannels)
        rebuildCategories()
        val category = currentCategory()
        setSelectedCategory("")
        if (currentCategories().any { it.id == category }) {
            selectCategory(category)
        } else {
            selectCategory("*")
        }
    }

    /**
     * A category is radio when its name contains "radio" in any case; a channel is radio when
     * flagged or in such a category. Each side keeps only categories that have channels. For
     * example, a non-flagged stream in "Radio Hits" goes to radio, and "Radio Hits" leaves
     * allCategories. Errors propagate to loadChannels.
     */
    suspend fun fetchCategories(api: XtreamApi) {
        val categories = api.getCategories("get_live_categories")
        val channels = api.getLiveStreams()

        val radioCategoryList = ArrayList<Category>()
        for (obj in categories) {
            if (obj.name.contains("radio", ignoreCase = true)) {
                radioCategoryList.add(obj)
            }
        }
        val radioCategoryIds = HashSet<String>()
        for (obj in radioCategoryList) {
            radioCategoryIds.add(obj.id)
        }
        val liveChannels = ArrayList<Channel>()
        val radioChannelList = ArrayList<Channel>()
        for (obj in channels) {
            if (obj.isRadio || radioCategoryIds.contains(obj.categoryId)) {
                radioChannelList.add(obj)
            } else {
                liveChannels.add(obj)
            }
        }
        val categoryIdsWithChannels = HashSet<String>()
        for (obj in liveChannels) {
            categoryIdsWithChannels.add(obj.categoryId)
        }
        val radioCategoryIdsWithChannels = HashSet<String>()
        for (obj in radioChannelList) {
            radioCategoryIdsWithChannels.add(obj.categoryId)
        }
        allChannels = sortChannels(liveChannels)

        val filteredCategories = ArrayList<Category>()
        for (obj in categories) {
            if (categoryIdsWithChannels.contains(obj.id)) {
                filteredCategories.add(obj)
            }
        }
        allCategories = filteredCategories

        radioChannels.value = radioChannelList.sortedWith(SortKey(7))

        val radioCats = ArrayList<Category>()
        for (obj in categories) {
            if (radioCategoryIdsWithChannels.contains(obj.id)) {
                radioCats.add(obj)
            }
        }
        radioCategories.value = radioCats
    }

    /**
     * Resolution order: "*" gives filteredChannels; "recent" gives channels in recent order,
     * skipping ids no longer loaded; a favourite list name gives its channels in list order;
     * anything else is a server category id, and an unknown id gives an empty list.
     */
    fun channelsFor(category: String): List<Channel> {
        if (category == "*") return filteredChannels
        if (category == "recent") {
            return mutableListOf<Channel>().apply {
                recentChannelIds().forEach { id -> val found = channelsById[id]; if (found != null) add(found) }
            }
        }
        if (category.startsWith("") && favoriteGroups().containsKey(category.removePrefix(""))) {
            val ids = favoriteGroups()[category.removePrefix("")] ?: emptyList()
            return ids.mapNotNull { channelsById[it] }
        }
        return channelsByGroup[category] ?: emptyList()
    }

    fun currentCategories(): List<Category> = visibleCategories.value

    fun currentChannels(): List<Channel> = visibleChannels.value

    fun currentPlaylist(): SessionInfo? = serverInfo.value

    fun favoriteGroups(): Map<String, List<Int>> = categoryMap.value

    fun currentPosition(): Int? = selectedPosition.value

    fun recentChannelIds(): List<Int> = recentIds.value

    fun currentSection(): Section = selectedSection.value

    fun currentCategory(): String = selectedCategory.value

    fun isUnlocked(): Boolean = unlocked.value

    // True when the playlist announces a version newer than this build
    fun isUpdateAvailable(): Boolean {
        val session = currentPlaylist()
        if (session != null && session.updateApkUrl.startsWith("http")) {
            val latest = session.updateVersion.split(*charArrayOf()).map { part ->
                part.filter { it.isDigit() }.toIntOrNull() ?: 0
            }
            val current = "0.10.2".split(*charArrayOf()).map { part ->
                part.filter { it.isDigit() }.toIntOrNull() ?: 0
            }
            val max = Math.max(latest.size, current.size)
            for (i in 0 until max) {
                val diff = (latest.getOrNull(i) ?: 0) - (current.getOrNull(i) ?: 0)
                if (diff != 0) {
                    return diff > 0
                }
            }
            return false
        }
        return false
    }

    fun currentClient(): XtreamApi? = xtreamClient.value

    /**
     * Built-in ids and favourite list names are never locked; only server categories are checked,
     * by their liveKey and name.
     */
    fun isCategoryLocked(category: Category): Boolean {
        val reserved = setOf("*", "recent") + favoriteGroups().keys.map { "" + it }
        if (!reserved.contains(category.id)) {
            if (settings.isLocked(liveKey(category), category.name)) {
                return true
            }
        }
        return false
    }

    /**
     * The previous channel is remembered only when it differs from the new one. If the channel is
     * in the current view it is selected there; otherwise selectChannel may switch categories.
     */
    fun focusChannel(channel: Channel) {
        val id = channel.id
        val current = currentChannels().getOrNull(currentPosition() ?: -1)
        if (current != null && current.id != id) {
            lastChannelId = current.id
        }
        val index = currentChannels().indexOfFirst { it.id == id }
        if (index >= 0) {
            setSelectedPosition(index)
            scrollTarget.value = index
            return
        }
        selectChannel(channel)
    }

    /**
     * If the same channel is already loaded and not idle, it only resumes. Otherwise it moves the
     * id to the front of the recents, without duplicates: [5, 9, 3] playing 9 gives [9, 5, 3]. It
     * then saves, rebuilds categories, builds the live URL and prepares. It needs a signed-in
     * client, or !! throws.
     */
    fun playChannel(channel: Channel) {
        val id = channel.id
        if (playingChannelId.value == id && player.playbackState != Player.STATE_IDLE) {
            player.playWhenReady = true
            return
        }
        playingChannelId.value = id
        // The played channel goes first in "Recently watched", kept as the start reads it.
        recentIds.value = listOf(id) + recentChannelIds().filter { it != id }
        getApplication<Application>().getSharedPreferences("favorites", 0).edit()
            .putString("recent", recentChannelIds().joinToString(",")).apply()
        rebuildCategories()
        val format = settings.outputFormat.value
        var extension = ""
        if (format != "" && format != "") {
            if (xtreamAllowedFormats.isNotEmpty() && !xtreamAllowedFormats.contains("")) {
                extension = ""
            }
        } else {
            extension = settings.outputFormat.value
        }
        val credentials = currentClient()!!.credentials
        // Username and password are URL-encoded so that characters such as '/' cannot split the
        // path segments.
        val url = credentials.baseUrl() + "/live/" + Uri.encode(credentials.username) + "/" +
            Uri.encode(credentials.password) + "/" + id + "." + extension
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
    }

    /**
     * Skips the request when the last one was under 300000 ms (five minutes) ago and the cache
     * still has a programme ending after now. The time is recorded before launching, so repeated
     * calls during a fetch do not start another one. Without a client it does nothing.
     */
    fun requestEpg(channel: Channel) {
        val id = channel.id
        val api = currentClient() ?: return
        val now = System.currentTimeMillis()
        val programmes = epgCache[id]
        val lastFetch = epgFetchTimes[id]
        // Skip while a recent fetch still has programmes that have not ended
        if ((lastFetch ?: 0L) > now - 300000L && programmes != null && programmes.isNotEmpty()) {
            if (programmes.any { it.stopMs > now }) {
                return
            }
        }
        epgFetchTimes[id] = now
        viewModelScope.launch {
            epgCache[id] = api.fetchEpg(channel)
        }
    }

    /**
     * Needs a client from signIn. Any exception from fetching or rebuilding becomes a
     * FailureState. With autoplay on, the most recent channel is only selected here, and only if
     * it is still in allChannels; playback is not started.
     */
    suspend fun loadChannels() {
        val api = currentClient() ?: return
        setUiState(LoadingState("Loading channels…"))
        setPanelState("panel", LoadState.DONE)
        setPanelState("live", LoadState.RUN)
        try {
            fetchCategories(api)
            setPanelState("live", LoadState.DONE)
            rebuildCategories()
            // Cleared so that selectCategory("*") cannot return early with a list left from an
            // earlier load.
            setSelectedCategory("")
            selectCategory("*")
            selectedSection.value = Section.HOME
            setUiState(ReadyState)
            if (settings.autoplayLastChannel.value) {
                val lastId = recentChannelIds().firstOrNull()
                if (lastId != null) {
                    val lastChannel = allChannels.firstOrNull { it.id == lastId }
                    if (lastChannel != null) {
                        selectChannel(lastChannel)
                    }
                }
            }
        } catch (ex: Exception) {
            setUiState(FailureState(I18n.tr("Could not load the channel list ({0}).", ex.message)))
        }
    }

    /** The clock's format and the device's MAC address, as the screens show them. */
    @JvmField val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
    @JvmField val macAddress = DeviceInfo.macAddress(application)
    /**
     * Starts a reload on viewModelScope without waiting for it.
     */
    fun refreshChannels() {
        viewModelScope.launch { loadChannels() }
    }

    /**
     * Adds the channel to the user's list [name] (Favourites or a custom list, created if new), or
     * takes it out when it is already there; the lists are saved and the groups rebuilt, so the
     * channel shows in that group (the add-to-list dialog).
     */
    fun toggleInList(name: String, channelId: Int) {
        // The id is removed or appended at the end: [4, 7] toggling 7 gives [4], toggling 9 gives
        // [4, 7, 9]. Map plus replaces the entry of the same name. An emptied list stays saved,
        // but rebuildCategories does not show it.
        val ids = favoriteGroups()[name].orEmpty()
        saveLists(favoriteGroups() + (name to if (channelId in ids) ids - channelId else ids + channelId))
    }

    /** Creates the list [name] holding the channel (or adds it to the list of that name). */
    fun addToNewList(name: String, channelId: Int) {
        // Whitespace around the name is dropped, so "  Sports " becomes "Sports"; nothing is saved
        // when the channel is already in that list.
        val listName = name.trim()
        if (listName.isEmpty()) return
        val ids = favoriteGroups()[listName].orEmpty()
        if (channelId !in ids) saveLists(favoriteGroups() + (listName to ids + channelId))
    }

    /**
     * Writes the whole map as one JSON object under "groups", then updates the state and rebuilds
     * categories so favouriteChannelIds and the category list match; apply writes to storage in
     * the background.
     */
    private fun saveLists(lists: Map<String, List<Int>>) {
        val json = JSONObject()
        for ((listName, ids) in lists) json.put(listName, org.json.JSONArray(ids))
        getApplication<Application>().getSharedPreferences("favorites", 0).edit().putString("groups", json.toString()).apply()
        categoryMap.value = lists
        rebuildCategories()
    }
}
