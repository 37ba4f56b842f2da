package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The intro's clock (its LaunchedEffect block): gives the intro the focus (for its key handler),
 * then counts the milliseconds since the first frame into [elapsed], frame by frame, until the
 * intro's length has passed, and calls [finish].
 */
class IntroClock(
    private val finish: () -> Unit,
    private val focusRequester: FocusRequester,
    private val elapsed: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requestFocus(focusRequester)
        val start = withFrameMillis { it }
        while (elapsed.floatValue < LENGTH_MS) {
            withFrameMillis { now -> elapsed.floatValue = (now - start).toFloat() }
        }
        finish()
    }

    companion object {
        /** The intro's length: the glow settles at 3000 ms. */
        const val LENGTH_MS = 3200f
    }
}
