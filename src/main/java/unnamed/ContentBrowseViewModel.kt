package unnamed

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/** Movies and series by category, loaded through PlaylistFetchJob. */
class ContentBrowseViewModel(application: Application) : AndroidViewModel(application) {
    val movieItemsByCategory = HashMap<String, List<VodStream>>()
    val selectedMovieCategory = mutableStateOf("")
    val movieItems = mutableStateOf<List<VodStream>>(emptyList())
    val movieLoading = mutableStateOf(false)
    val movieCacheFlow = MutableSharedFlow<Int>()

    val seriesItemsByCategory = HashMap<String, List<Series>>()
    val selectedSeriesCategory = mutableStateOf("")
    val seriesItems = mutableStateOf<List<Series>>(emptyList())
    val seriesLoading = mutableStateOf(false)
    val seriesCacheFlow = MutableSharedFlow<Int>()

    /** The movie or series whose details the root shows; null when none is open. */
    val openedItem = mutableStateOf<Any?>(null)

    fun open(item: Any?) {
        openedItem.value = item
    }

    /** The player the root shows full screen; null when no movie or episode is playing. */
    val playerState = mutableStateOf<PlayerScreenState?>(null)

    /** Opens the player on [state] (a details screen's Play, Resume or episode). */
    fun play(state: PlayerScreenState) {
        playerState.value = state
    }

    /** Leaves the player (its Back); the root shows the screen before it again. */
    fun closePlayer() {
        playerState.value = null
    }

    /** The hero's featured movies: (VodStream, VodInfo) pairs, newest first; empty until loaded. */
    @JvmField
    val featuredState = mutableStateOf<List<ValuePair>>(emptyList())

    /** Backdrop image URLs of the featured movies, for the hero behind them. */
    @JvmField
    val backdropsState = mutableStateOf<List<String>>(emptyList())

    /** The newest movies and series of the server (the home's rows), newest first. */
    @JvmField
    val newestMovies = mutableStateOf<List<Any?>>(emptyList())

    @JvmField
    val newestSeries = mutableStateOf<List<Any?>>(emptyList())

    /** The server the featured movies came from, whose credentials play them. */
    var featuredApi: XtreamApi? = null

    /** The weather the home's header shows (loadWeather); null until it loads or when the request fails. */
    @JvmField
    val weatherState = mutableStateOf<WeatherInfo?>(null)

    /**
     * Loads the current weather of [city] (blank: the service's guess from the caller's address)
     * from the weather service at the system property `weather.url`, else the public one.
     */
    suspend fun loadWeather(city: String) {
        val url = Urls.join(System.getProperty("weather.url") ?: "https://wttr.in/", Uri.encode(city)) + "?format=j1"
        weatherState.value = runCatching {
            withContext(Dispatchers.IO) {
                HttpClients.shared.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP " + response.code }
                    val now = JSONObject(response.body!!.string()).getJSONArray("current_condition").getJSONObject(0)
                    WeatherInfo(now.getString("temp_C"), now.getJSONArray("weatherDesc").getJSONObject(0).getString("value"))
                }
            }
        }.getOrNull()
    }

    /**
     * Loads the home's movies (StartupEffect): the newest movies and series of the server (highest
     * ids) for its rows, and the [FEATURED_COUNT] newest movies with their info for the hero
     * (titles whose info fails are left out).
     */
    suspend fun loadFeatured(api: XtreamApi) {
        featuredApi = api
        val movies = runCatching { api.getVodStreams(null) }.getOrElse { emptyList() }.sortedByDescending { it.id }
        newestMovies.value = movies.take(ROW_COUNT)
        newestSeries.value = runCatching { api.getSeries(null) }.getOrElse { emptyList() }.sortedByDescending { it.id }.take(ROW_COUNT)
        val newest = movies.take(FEATURED_COUNT)
        val featured = newest.mapNotNull { stream ->
            runCatching { api.getVodInfo(stream) }.getOrNull()?.let { ValuePair(stream, it) }
        }
        featuredState.value = featured
        backdropsState.value = featured.map { (it.second as VodInfo).backdrop }.filter { it.isNotBlank() }
    }

    fun setMovieLoading(loading: Boolean) {
        movieLoading.value = loading
    }

    fun setSeriesLoading(loading: Boolean) {
        seriesLoading.value = loading
    }

    /** Shows a movie category: the cached list at once, else a fetch after the 350 ms wait. */
    fun selectMovieCategory(api: XtreamApi, category: String): Job? {
        selectedMovieCategory.value = category
        val cached = movieItemsByCategory[category]
        if (cached != null) {
            movieItems.value = cached
            setMovieLoading(false)
            return null
        }
        return viewModelScope.launch { PlaylistFetchJob(0, this@ContentBrowseViewModel, api, false, category)(this) }
    }

    /** Shows a series category, as selectMovieCategory. */
    fun selectSeriesCategory(api: XtreamApi, category: String): Job? {
        selectedSeriesCategory.value = category
        val cached = seriesItemsByCategory[category]
        if (cached != null) {
            seriesItems.value = cached
            setSeriesLoading(false)
            return null
        }
        return viewModelScope.launch { PlaylistFetchJob(1, this@ContentBrowseViewModel, api, false, category)(this) }
    }

    /** Counts My List changes; a screen reading it is redrawn when the list changes. */
    val myListVersion = androidx.compose.runtime.mutableIntStateOf(0)

    /** Adds a "movie:<id>" or "series:<id>" key to My List, or takes it out when it is there. */
    fun toggleMyList(key: String) {
        val prefs = getApplication<Application>().getSharedPreferences("favorites", 0)
        val keys = HashSet(prefs.getStringSet("mylist", emptySet())!!)
        if (!keys.remove(key)) keys.add(key)
        prefs.edit().putStringSet("mylist", keys).apply()
        myListVersion.intValue++
    }

    /** Whether a "movie:<id>" or "series:<id>" key is in My List. */
    fun isInMyList(key: String): Boolean =
        key in getApplication<Application>().getSharedPreferences("favorites", 0).getStringSet("mylist", emptySet())!!

    companion object {
        /** How many movies the home's hero rotates through. */
        const val FEATURED_COUNT = 5

        /** How many titles a home row holds. */
        const val ROW_COUNT = 20
    }
}
