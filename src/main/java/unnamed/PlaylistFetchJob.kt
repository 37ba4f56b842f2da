/*
 * Runs one background job whose branch is chosen by kind: 0 loads the movies of one category, 1
 * loads the series of one category, and any other value checks Xtream credentials and then
 * registers a playlist through PortalApi. The two content branches set a loading flag, fetch,
 * cache the result by category and show it only if that category is still selected. The credential
 * branch reports progress and errors to LiveTvViewModel as MessageState values. On success it
 * selects the newest playlist, saves that choice and logs in automatically.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * kind also fixes which types owner and source must have. A kind that does not match the passed
 * objects fails at the cast with ClassCastException.
 */
internal class PlaylistFetchJob(
    private val kind: Byte,
    private val owner: Any,
    private val source: Any,
    private val isM3u: Boolean,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val vm = owner as ContentBrowseViewModel
                val api = source as XtreamApi
                vm.setMovieLoading(true)
                // Only non-M3U sources wait 350 ms before the request is sent.
                if (!isM3u) delay(350)
                // A failed request is cached as an empty list
                val movies = runCatching { api.getVodStreams(query) }.getOrElse { emptyList() }
                vm.movieItemsByCategory[query] = movies
                // The list is cached for its category even when the user has moved on to another
                // one. In that case nothing is shown, and the loading flag and cache signal are
                // left as they were.
                if (vm.selectedMovieCategory.value == query) {
                    vm.movieItems.value = movies
                    vm.setMovieLoading(false)
                    vm.movieCacheFlow.emit(0)
                }
            }
            1 -> {
                val vm = owner as ContentBrowseViewModel
                val api = source as XtreamApi
                vm.setSeriesLoading(true)
                if (!isM3u) delay(350)
                // A failed request is cached as an empty list
                val series = runCatching { api.getSeries(query) }.getOrElse { emptyList() }
                vm.seriesItemsByCategory[query] = series
                if (vm.selectedSeriesCategory.value == query) {
                    vm.seriesItems.value = series
                    vm.setSeriesLoading(false)
                    vm.seriesCacheFlow.emit(0)
                }
            }
            else -> {
                val vm = owner as LiveTvViewModel
                val credentials = source as Credentials
                vm.setUiState(MessageState(null, 1))
                // A thrown exception counts as an unreachable server and is reported with its
                // message. A null result counts as rejected credentials.
                val reachable = runCatching { XtreamApi(credentials).getAccountInfo() }
                if (reachable.isFailure) {
                    vm.setUiState(
                        MessageState(
                            I18n.tr(
                                "The TV server did not respond ({0}).",
                                reachable.exceptionOrNull()?.message
                            ),
                            2
                        )
                    )
                    return
                }
                if (reachable.getOrNull() == null) {
                    vm.setUiState(MessageState("Wrong username or password", 2))
                    return
                }
                val added = runCatching {
                    val type = if (isM3u) "m3u" else "xtream"
                    val host = if ("".isBlank()) credentials.getHost().substringBefore("://") else ""
                    val url = if (isM3u) query.trim() else credentials.server
                    PortalApi.addPlaylist(
                        vm.getApplication(), type, host, url, credentials.username, credentials.password
                    )
                }
                if (added.isSuccess) {
                    val info = added.getOrNull()!!
                    vm.serverInfo.value = info
                    val settings = vm.settings
                    // The newest playlist is taken to be the last one: with 3 playlists the index
                    // is 2, and an empty list coerces -1 up to 0.
                    val index = (info.playlists.size - 1).coerceAtLeast(0)
                    settings.playlistIndex.value = index
                    // The index is also stored in preferences under "playlist", so the choice
                    // outlasts the in-memory state.
                    settings.prefs.edit().putInt("playlist", index).apply()
                    vm.autoLogin(info)
                    return
                }
                // A fixed message is used when the exception carries none.
                vm.setUiState(MessageState(added.exceptionOrNull()?.message ?: "Cannot reach the CableCutter portal", 2))
            }
        }
    }
}
