package unnamed

import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The LaunchedEffect block of ComposeUiUtils.refreshSessionOnShow (kind 1): when the add-playlist or
 * trial-ended screen comes up it asks the portal again for the device's session, so the licence
 * status, the trial days left and the activation URL on the screen are the portal's current ones.
 * The refresh runs in the view model's scope: a sign-in it starts outlives the screen it replaces.
 * [completion] is the suspend lambda's completion, null for a block not yet started.
 */
class LicenseRefreshEffect(
    private val viewModel: LiveTvViewModel,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch { viewModel.refreshPlaylist() }.join()
    }
}
