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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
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

// TvUiUtils.kt's screen half (live TV, details): the renamed library names only it uses, pointed
// at the real ones. Library composables are called through plugin-compiled lambdas cast to their
// explicit-composer form (Function(N+2) taking the composer and the changed flags), because the
// screens pass the composer themselves.

/** The lazy list state of a screen's list. */
typealias ee1 = LazyListState

/** A modifier, seen through `.e` (then). */
typealias mq1 = Modifier

/** A vertical alignment (Alignment.Vertical), such as CenterVertically. */
typealias ml = Alignment.Vertical

/** A shape. */
typealias e01 = Shape

/** `a.e(b)`: the modifier chain a then b. */
fun Modifier.e(other: Modifier): Modifier = then(other)

/** PaddingValues(start, top, end, bottom) in dp. */
fun g12(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** ColumnScope's `Modifier.weight(weight, fill)` (the screens' layout-weight element). */
fun hb1(weight: Float, fill: Boolean): Modifier = LayoutWeights.column(weight, fill)

/** Background, clip and the view model's scope. */
object am1 {
    /** `background(color, shape)` with a packed Color. */
    fun r(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** `background(brush)`; a null shape is the rectangle, [mask] the default flags of the call. */
    @Suppress("UNUSED_PARAMETER")
    fun q(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)

    /** `clip(shape)`. */
    fun y(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The view model's coroutine scope (viewModelScope). */
    fun L(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** ContentScale: `a` is Crop, the scale of backdrops and posters. */
object x10 {
    val a: ContentScale get() = ContentScale.Crop
}

/** String tests: `n0` is isBlank. */
object dz2 {
    fun n0(text: CharSequence): Boolean = text.isBlank()
}

/** The empty list. */
object ei0 {
    val n: List<Nothing> = emptyList()
}

/** Joins five strings. */
object rr0 {
    fun A(a: String, b: String, c: String, d: String, e: String): String = a + b + c + d + e
}

/** A remote image (the screens' AsyncImage): the URL loaded and drawn with [ContentScale]. */
object n31 {
    private val image = @Composable { model: Any?, description: String?, modifier: Modifier, scale: ContentScale ->
        remoteImage(model?.toString() ?: "", description, modifier, scale, 1f)
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale); [changed] and [defaults] are the call's flags. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(model: Any?, description: String?, modifier: Modifier, scale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
        (image as androidx.compose.runtime.internal.ComposableLambda).invoke(model, description, modifier, scale, composer, 0)
    }
}

/** AndroidView, and launching a job in a scope. */
object gl3 {
    private val view = @Composable { factory: (Context) -> View, modifier: Modifier, release: (View) -> Unit, update: (View) -> Unit ->
        AndroidView(factory, modifier, onReset = null, onRelease = release, update = update)
    }

    /** AndroidView(factory, modifier, onRelease, update); [changed] and [defaults] are the call's flags. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(factory: Function1<*, *>, modifier: Modifier, release: Function1<*, *>, update: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
        (view as androidx.compose.runtime.internal.ComposableLambda).invoke(factory, modifier, release, update, composer, 0)
    }

    /** Launches [block] in [scope] (in [context] when given); [mask] is the call's default flags. */
    @Suppress("UNUSED_PARAMETER")
    fun E(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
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

/** A LaunchedEffect block. */
typealias gt0 = suspend CoroutineScope.() -> Unit

/** A callback without arguments. */
typealias qs0 = () -> Unit

/** A one-argument function: a lazy list's content, a view factory or a confirm callback. */
typealias ss0 = Function1<Any?, Any?>

/** A modifier. */
typealias rn0 = Modifier

/** The measure policies of a Box, a Column and a Row. */
typealias om1 = androidx.compose.ui.layout.MeasurePolicy
typealias rw = androidx.compose.ui.layout.MeasurePolicy
typealias ri2 = androidx.compose.ui.layout.MeasurePolicy

/** The composition locals of a node. */
typealias r32 = androidx.compose.runtime.CompositionLocalMap

/** A node factory. */
typealias a00 = () -> Any?

/** A horizontal alignment (Alignment.Horizontal), such as Start. */
typealias ll = Alignment.Horizontal

/** kotlin.Unit, with `vb3.a` for the value. */
typealias vb3 = Unit

val Unit.a: Unit get() = Unit

/** A font weight, with `wr0.u` Bold and `wr0.t` SemiBold. */
typealias wr0 = androidx.compose.ui.text.font.FontWeight

val androidx.compose.ui.text.font.FontWeight.Companion.u: androidx.compose.ui.text.font.FontWeight get() = Bold
val androidx.compose.ui.text.font.FontWeight.Companion.t: androidx.compose.ui.text.font.FontWeight get() = SemiBold

/** `job.c(cause)`: cancels the job. */
fun Job.c(cause: kotlinx.coroutines.CancellationException?) = cancel(cause)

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
