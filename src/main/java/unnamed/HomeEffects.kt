package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The LaunchedEffect blocks of the home and the add-to-list dialog (ComposeUiUtils). Each is a
// suspend block the composition starts and cancels; [completion] is the suspend lambda's
// completion (null for a block not yet started), [kind] its tag among the merged blocks.

/** The time between two featured movies of the home's hero. */
const val FEATURED_ROTATION_MS = 8_000L

/**
 * The home's start (kind 1): once the Xtream server is signed in, loads the hero's featured movies
 * and backdrops from its VOD list and their info into [browse], then puts the focus on the hero.
 */
class StartupEffect(
    private val browse: ContentBrowseViewModel,
    private val live: LiveTvViewModel,
    private val focus: FocusRequester,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { focus.requestFocus() }
        // The header's weather, loaded again whenever the weather location changes.
        scope.launch { snapshotFlow { live.settings.weatherLocation.value }.collect { browse.loadWeather(it) } }
        val api = snapshotFlow { live.xtreamClient.value }.filterNotNull().first()
        browse.loadFeatured(api)
    }
}

/**
 * The home's clock (kind 3): sets [clock] to the current time at each new minute, so the time at
 * the top right follows the wall clock.
 */
class ClockTicker(
    private val clock: LongState,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val now = System.currentTimeMillis()
            clock.longValue = now
            delay(60_000L - now % 60_000L)
        }
    }
}

/**
 * The hero's rotation (kind 10): unless [paused] (the focus is in the hero's info) or there is
 * only one featured movie, moves [index] to the next of [featured] every FEATURED_ROTATION_MS,
 * back to the first after the last. Restarted when the count or the paused flag changes.
 */
class RotationEffect(
    private val featured: List<*>,
    private val paused: MutableState<*>,
    private val index: LongState,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (paused.value == true || featured.size < 2) return
        while (true) {
            delay(FEATURED_ROTATION_MS)
            index.setIntValue((index.intValue() + 1) % featured.size)
        }
    }
}

/**
 * The add-to-list dialog's focus (kind 0), run again whenever [creating] changes: the new list's
 * name field while a list is being created, else the list of lists.
 */
class DialogFocusEffect(
    private val inputFocus: FocusRequester,
    private val listFocus: FocusRequester,
    private val creating: MutableState<*>,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = if (creating.value == true) inputFocus else listFocus
        runCatching { target.requestFocus() }
    }
}

/** The weather the home's header shows (temperature text and description), as ContentBrowseViewModel.loadWeather reads it. */
class WeatherInfo(@JvmField val temperature: String, @JvmField val description: String)
