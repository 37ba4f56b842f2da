package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The movie or series whose details are shown, with what get_vod_info / get_series_info return
 * for it, the selected season and its episodes. The root calls [showMovie] or [showSeries] when a
 * card is opened and [close] on Back.
 */
class DetailsViewModel(application: Application) : AndroidViewModel(application) {
    val movie = mutableStateOf<VodStream?>(null)
    val movieDetails = mutableStateOf<VodInfo?>(null)
    val series = mutableStateOf<Series?>(null)
    val seriesDetails = mutableStateOf<SeriesInfo?>(null)
    val seasonState = SeasonState()

    /** True while the details are being loaded. */
    val loading = mutableStateOf(false)

    /** The message of the last failed load, or null. */
    val error = mutableStateOf<String?>(null)

    /** The client the shown item came from; its credentials build the stream URLs. */
    var api: XtreamApi? = null
        private set

    /** The browse view model (My List, the player), set by the root. */
    lateinit var browse: ContentBrowseViewModel

    private var loadJob: Job? = null

    /** Shows [movie] and loads its info. */
    fun showMovie(api: XtreamApi, movie: VodStream) {
        close()
        this.api = api
        this.movie.value = movie
        load { movieDetails.value = api.getVodInfo(movie) }
    }

    /** Shows [series], loads its seasons and selects the season watched last (else the first). */
    fun showSeries(api: XtreamApi, series: Series) {
        close()
        this.api = api
        this.series.value = series
        load {
            val info = api.getSeriesInfo(series)
            val watched = WatchHistory.entries(getApplication()).map { it.media.storageKey() }
            val lastSeason = watched.firstNotNullOfOrNull { key ->
                info.episodesBySeason.entries.firstOrNull { (_, episodes) ->
                    episodes.any { "episode:" + it.id == key }
                }?.key
            }
            seasonState.select(lastSeason ?: info.episodesBySeason.keys.firstOrNull())
            seriesDetails.value = info
        }
    }

    /** Leaves the details: forgets the item and stops a load in progress. */
    fun close() {
        loadJob?.cancel()
        loadJob = null
        movie.value = null
        movieDetails.value = null
        series.value = null
        seriesDetails.value = null
        seasonState.select(null)
        loading.value = false
        error.value = null
    }

    /** The episodes of the selected season, in their order. */
    fun episodes(): List<Episode> {
        val season = seasonState.selectedSeason() ?: return emptyList()
        return seriesDetails.value?.episodesBySeason?.get(season) ?: emptyList()
    }

    /** Changes whenever watch progress is saved; the screens key their resume positions on it. */
    fun progressSnapshot(): Int = WatchHistory.version()

    /** Plays [movie] full screen: from its saved position, or from the start when [fromStart]. */
    fun playMovie(movie: VodStream, fromStart: Boolean) {
        val credentials = api?.credentials ?: return
        val details = movieDetails.value
        // The list entry may lack the container; get_vod_info brings it.
        val playable = if (movie.containerExtension.isBlank() && details != null) {
            movie.copy(containerExtension = details.containerExtension)
        } else {
            movie
        }
        play(listOf(MediaEntry.movie(credentials, playable, details?.genre ?: "")), 0, fromStart, null)
    }

    /** Plays [episodes] full screen from the one at [index] (from its saved position); the side panel lists the season. */
    fun playEpisodes(episodes: List<Episode>, index: Int) {
        val credentials = api?.credentials ?: return
        if (index !in episodes.indices) return
        val name = series.value?.name ?: ""
        val entries = episodes.map {
            MediaEntry.episode(credentials, it, I18n.tr("{0} · S{1} E{2}", name, it.season, it.num))
        }
        val heading = I18n.tr("Season {0}", seasonState.selectedSeason() ?: episodes[index].season)
        play(entries, index, false, SidePanelData(heading, entries))
    }

    /** Hands the queue to the root's player; its Back closes it again. */
    private fun play(entries: List<MediaEntry>, index: Int, fromStart: Boolean, panel: SidePanelData?) {
        val app = getApplication<Application>()
        if (fromStart) WatchHistory.remove(app, entries[index].storageKey())
        browse.play(PlayerScreenState(app, PlayerScreenState.Playlist(entries, index), panel) { browse.closePlayer() })
    }

    private fun load(block: suspend () -> Unit) {
        loading.value = true
        error.value = null
        loadJob = viewModelScope.launch {
            try {
                block()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = I18n.tr("Could not load the details ({0}).", e.message ?: e.toString())
            } finally {
                // A load replaced by a newer one leaves the flag to that one.
                if (coroutineContext[Job] === loadJob) loading.value = false
            }
        }
    }

    /** The season shown in the series details. */
    class SeasonState {
        private val selected = mutableStateOf<Int?>(null)

        /** The selected season number, or null before the series is loaded. */
        fun selectedSeason(): Int? = selected.value

        fun select(season: Int?) {
            selected.value = season
        }
    }
}
