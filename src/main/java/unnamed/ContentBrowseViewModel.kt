package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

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

    /** Whether a "movie:<id>" or "series:<id>" key is in My List. */
    fun hasSavedAccount(key: String): Boolean =
        key in getApplication<Application>().getSharedPreferences("favorites", 0).getStringSet("mylist", emptySet())!!
}
