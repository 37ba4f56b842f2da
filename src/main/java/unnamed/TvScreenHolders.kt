@file:JvmName("TvScreenHolders")

package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// TvUiUtils.kt's screen half (live TV, details): the library calls it makes, in the form its
// explicit-composer code passes them. Library composables are called through plugin-compiled
// lambdas cast to their explicit-composer form (Function(N+2) taking the composer and the changed
// flags), because the screens pass the composer themselves.

/** PaddingValues(start, top, end, bottom) in dp. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** ColumnScope's `Modifier.weight(weight, fill)` (the screens' layout-weight element). */
fun columnWeight(weight: Float, fill: Boolean): Modifier = LayoutWeights.column(weight, fill)

/** Backgrounds and clipping, and the rectangle shape. */
object SurfaceModifiers {
    /** `background(color, shape)` with a packed Color. */
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** `background(brush)`; a null shape is the rectangle, [mask] the default flags of the call. */
    @Suppress("UNUSED_PARAMETER")
    fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)

    /** `clip(shape)`. */
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The rectangle shape. */
    val RECTANGLE: Shape get() = RectangleShape
}

/** Coroutine jobs of a view model. */
object ViewModelJobs {
    /** The view model's coroutine scope (viewModelScope). */
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Launches [block] in [scope] (in [context] when given); [mask] is the call's default flags. */
    @Suppress("UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

/** A remote image (the screens' AsyncImage): the URL loaded and drawn with [ContentScale]. */
object RemoteImages {
    private val image = @Composable { model: Any?, description: String?, modifier: Modifier, scale: ContentScale ->
        remoteImage(model?.toString() ?: "", description, modifier, scale, 1f)
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale); [changed] and [defaults] are the call's flags. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun asyncImage(model: Any?, description: String?, modifier: Modifier, scale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
        (image as androidx.compose.runtime.internal.ComposableLambda).invoke(model, description, modifier, scale, composer, 0)
    }
}

/** AndroidView, for the explicit-composer screens. */
object AndroidViews {
    private val view = @Composable { factory: (Context) -> View, modifier: Modifier, release: (View) -> Unit, update: (View) -> Unit ->
        AndroidView(factory, modifier, onReset = null, onRelease = release, update = update)
    }

    /** AndroidView(factory, modifier, onRelease, update); [changed] and [defaults] are the call's flags. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun androidView(factory: Function1<*, *>, modifier: Modifier, release: Function1<*, *>, update: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
        (view as androidx.compose.runtime.internal.ComposableLambda).invoke(factory, modifier, release, update, composer, 0)
    }
}

/**
 * The TV button of the live TV header (Sizing.FILL_MAX_HEIGHT): a rounded, focusable and clickable row around
 * [content], white on translucent grey, outlined in white while it has the focus.
 */
@Composable
fun tvButton(onClick: () -> Unit, modifier: Modifier, contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val shape = RoundedCornerShape(10.dp)
    Row(
        modifier
            .clip(shape)
            .background(if (focused) Color.White.copy(alpha = 0.22f) else Color.White.copy(alpha = 0.08f), shape)
            .border(BorderStroke(2.dp, if (focused) Color.White else Color.Transparent), shape)
            .clickable(interactionSource = interaction, indication = null, onClick = onClick)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Labels written without a colour (Text's default, LocalContentColor) read white on the button.
        androidx.compose.runtime.CompositionLocalProvider(
            androidx.compose.material3.LocalContentColor provides Color.White,
        ) { content() }
    }
}

/** A modifier that calls [onFocused] whenever it or one of its children takes the focus. */
fun onFocusEntered(onFocused: () -> Unit): Modifier =
    Modifier.onFocusChanged { if (it.hasFocus) onFocused() }

/**
 * A box around [content] that calls [onHold] when OK (DPAD centre or Enter) is held down on it or
 * on a child (the key repeats or is flagged as a long press), once per hold; the repeats and the
 * release of that hold are eaten, so the hold is not also a click.
 */
@Composable
fun holdOkBox(onHold: () -> Unit, content: @Composable () -> Unit) {
    val held = remember { booleanArrayOf(false) }
    androidx.compose.foundation.layout.Box(
        Modifier.onPreviewKeyEvent { event ->
            val key = event.key
            if (key != Key.DirectionCenter && key != Key.Enter && key != Key.NumPadEnter) return@onPreviewKeyEvent false
            val native = event.nativeKeyEvent
            when {
                event.type == KeyEventType.KeyDown && (native.repeatCount > 0 || native.isLongPress) -> {
                    if (!held[0]) {
                        held[0] = true
                        onHold()
                    }
                    true
                }
                event.type == KeyEventType.KeyUp && held[0] -> {
                    held[0] = false
                    true
                }
                else -> false
            }
        },
    ) { content() }
}
