package unnamed

import android.content.Context
import androidx.compose.runtime.mutableLongStateOf
import coil3.SingletonImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the app has downloaded and keeps: the images (Coil's caches), the programme guide and the movie and series
 * lists of the categories opened, plus the files in the app's cache directory. The settings'
 * "Clear cache" row (ComposeLambda kind 9) shows [size] and its click calls [clear].
 */
object DownloadCache {
    /** The kept bytes; -1 while they are being measured (the row shows "…"). */
    @JvmField
    val size = mutableLongStateOf(-1L)

    /** Measures what is kept now into [size]; the directory is walked off the main thread. */
    @JvmStatic
    suspend fun measure(context: Context, live: LiveTvViewModel, browse: ContentBrowseViewModel) {
        size.longValue = -1L
        val guide = live.epgCache.values.sumOf { programmes ->
            programmes.sumOf { textBytes(it.title) + textBytes(it.description) + 16L }
        }
        val lists = browse.movieItemsByCategory.values.sumOf { movies ->
            movies.sumOf { textBytes(it.name) + textBytes(it.cover) + textBytes(it.rating) + 4L }
        } + browse.seriesItemsByCategory.values.sumOf { series ->
            series.sumOf { textBytes(it.name) + textBytes(it.cover) + textBytes(it.rating) + 4L }
        }
        val files = withContext(Dispatchers.IO) {
            context.cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
        }
        size.longValue = (SingletonImageLoader.get(context).memoryCache?.size ?: 0L) + guide + lists + files
    }

    /** Drops everything kept (it is downloaded again when next shown) and measures again. */
    @JvmStatic
    suspend fun clear(context: Context, live: LiveTvViewModel, browse: ContentBrowseViewModel) {
        SingletonImageLoader.get(context).let { it.memoryCache?.clear(); it.diskCache?.clear() }
        live.epgCache.clear()
        live.epgFetchTimes.clear()
        browse.movieItemsByCategory.clear()
        browse.seriesItemsByCategory.clear()
        withContext(Dispatchers.IO) { context.cacheDir.listFiles()?.forEach { it.deleteRecursively() } }
        measure(context, live, browse)
    }

    /** A text's size as downloaded (UTF-8; the server's texts are mostly ASCII). */
    private fun textBytes(text: String?): Long = text?.toByteArray(Charsets.UTF_8)?.size?.toLong() ?: 0L
}
