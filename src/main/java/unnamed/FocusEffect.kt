package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The screens' LaunchedEffect blocks that move the focus (one class, [kind] picks the block;
 * [completion] is the suspend lambda's completion, null for a block not yet started). Kinds 2, 3
 * (the home: the first hero button), 14 (the trial-ended screen: the Activate button) and 15
 * request the focus for [requester] once the screen is composed.
 */
class FocusEffect(
    private val requester: FocusRequester,
    private val other: FocusRequester?,
    private val state: MutableState<*>?,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(requester: FocusRequester, completion: Continuation<*>?, kind: Byte) : this(requester, null, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // The node may be gone again by the time the effect runs: then there is nothing to focus.
            2, 3, 14, 15 -> runCatching { requester.requestFocus() }
            // The player: controls shown -> the progress bar ([requester]); hidden -> the root ([other]).
            1 -> runCatching { if (state?.value == true) requester.requestFocus() else other?.requestFocus() }
            else -> throw IllegalStateException("No focus effect of kind $kind")
        }
    }
}
