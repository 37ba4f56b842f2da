package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The callbacks of the home and of the trial-ended screen (ComposeUiUtils), each remembered by its
// screen with what it captures; [kind] is the tag among the merged callbacks.

/**
 * Kind 16 (trial-ended screen, scope, live TV view model, busy flag): asks the portal again whether
 * this TV is activated (LiveTvViewModel.refreshPlaylist), busy while it runs; the screen leaves
 * once the session says so; the sign-in then started outlives it. Kind 5 (home, browse view model, VodStream, VodInfo): plays the
 * featured movie full screen.
 */
class TripleCallback(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Byte,
) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            16 -> {
                val scope = first as CoroutineScope
                val viewModel = second as LiveTvViewModel
                val busy = third as MutableState<Any?>
                scope.launch {
                    busy.value = true
                    try {
                        viewModel.viewModelScope.launch { viewModel.refreshPlaylist() }.join()
                    } finally {
                        busy.value = false
                    }
                }
            }
            5 -> {
                val browse = first as ContentBrowseViewModel
                val movie = second as VodStream
                val info = third as VodInfo
                val credentials = browse.featuredApi?.credentials ?: return
                val subtitle = listOf(info.releaseDate.take(4), info.genre).filter { it.isNotBlank() }.joinToString(" · ")
                val entry = MediaEntry.movie(credentials, movie, subtitle)
                browse.play(PlayerScreenState(browse.getApplication(), PlayerScreenState.Playlist(listOf(entry), 0), null) { browse.closePlayer() })
            }
            else -> throw IllegalStateException("No callback of kind $kind")
        }
    }
}

/** Kind 1 (home, browse view model, VodStream): opens the movie's details ("More info"). */
class BrowseAction(private val browse: ContentBrowseViewModel, private val item: Any, private val kind: Byte) : Action {
    override fun invoke() {
        browse.open(item)
    }
}

/** The welcome's buttons: kind 1 opens live TV, 2 the movies, 3 the series (the root follows the section). */
class ViewModelAction(private val viewModel: LiveTvViewModel, private val kind: Byte) : Action {
    override fun invoke() {
        viewModel.selectedSection.value = when (kind.toInt()) {
            1 -> Section.LIVE_TV
            2 -> Section.MOVIES
            else -> Section.SERIES
        }
    }
}

/**
 * Kind 2: the trial-ended screen's button label, "Check activation", or "Checking…" while [busy]
 * (the portal is being asked).
 */
class StateLabel(private val busy: MutableState<*>, private val kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val label = if (busy.value == true) I18n.tr("Checking…") else I18n.tr("Check activation")
        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
