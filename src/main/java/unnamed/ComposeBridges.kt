@file:JvmName("ComposeBridges")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kabelkraker.tv.R
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected as selectedState
import androidx.compose.ui.semantics.semantics

// Plugin-compiled @Composable wrappers with plain parameter types, for Java and for Kotlin code that
// passes the composer itself: Java calls them as `ComposeBridges.x(args..., composer, changed[, default])`.
// Colours are Color's packed Long, text sizes TextUnit's packed Long, the Int-valued styles their Int.

/** The packed Long of Color.Unspecified. */
const val UNSPECIFIED_COLOR = 16L

/** The packed Long of TextUnit.Unspecified (type 0, NaN value). */
const val UNSPECIFIED_TEXT_UNIT = 0x7FC00000L

/** A TextUnit from its packed Long: the type in bits 32-39 (1 sp, 2 em), the float value below. */
private fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A Color from its packed Long. */
private fun colorOf(packed: Long): Color = Color(packed.toULong())

/**
 * material3 Text(String) (Text--4IGK_g) with its 17 parameters in its order and with its defaults,
 * so a caller's $changed/$default masks index the same parameters. fontStyle -1 is none (else
 * FontStyle's value), textAlign is TextAlign's value (Int.MIN_VALUE unspecified), overflow
 * TextOverflow's value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis).
 */
@Composable
fun text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = UNSPECIFIED_COLOR,
    fontSize: Long = UNSPECIFIED_TEXT_UNIT,
    fontStyle: Int = -1,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
    textDecoration: TextDecoration? = null,
    textAlign: Int = Int.MIN_VALUE,
    lineHeight: Long = UNSPECIFIED_TEXT_UNIT,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    Text(
        text,
        modifier = modifier ?: Modifier,
        color = colorOf(color),
        fontSize = textUnitOf(fontSize),
        fontStyle = if (fontStyle < 0) null else FontStyle(fontStyle),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = textUnitOf(letterSpacing),
        textDecoration = textDecoration,
        textAlign = TextAlign.values().firstOrNull { it.value == textAlign } ?: TextAlign.Unspecified,
        lineHeight = textUnitOf(lineHeight),
        // TextOverflow keeps its value private; its hashCode is that value.
        overflow = OVERFLOWS.firstOrNull { it.hashCode() == overflow } ?: TextOverflow.Clip,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style ?: LocalTextStyle.current,
    )
}

private val OVERFLOWS = listOf(
    TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible,
    TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis,
)

/** material3 Icon(ImageVector) (Icon-ww6aTOc); tint is a packed Color Long, by default LocalContentColor. */
@Composable
fun icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, colorOf(tint))
}

/** The tv-material clickable Surface, on foundation: its shape, colours, scale and border follow
 *  the focus and press state; OK / Enter clicks it; the content sees the state's content colour. */
@Composable
fun tvSurface(
    onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shapes: ClickableSurfaceShape, colors: ClickableSurfaceColors, scale: ClickableSurfaceScale, border: ClickableSurfaceBorder,
    content: @Composable BoxScope.() -> Unit,
) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val pressed by interaction.collectIsPressedAsState()
    val shape: Shape = when {
        !enabled -> if (focused) shapes.focusedDisabledShape else shapes.disabledShape
        pressed -> shapes.pressedShape
        focused -> shapes.focusedShape
        else -> shapes.shape
    }
    val container = when {
        !enabled -> colors.disabledContainerColor
        pressed -> colors.pressedContainerColor
        focused -> colors.focusedContainerColor
        else -> colors.containerColor
    }
    val contentColor = when {
        !enabled -> colors.disabledContentColor
        pressed -> colors.pressedContentColor
        focused -> colors.focusedContentColor
        else -> colors.contentColor
    }
    val factor = when {
        !enabled -> if (focused) scale.focusedDisabledScale else scale.disabledScale
        pressed -> scale.pressedScale
        focused -> scale.focusedScale
        else -> scale.scale
    }
    val edge = when {
        !enabled -> if (focused) border.focusedDisabledBorder else border.disabledBorder
        pressed -> border.pressedBorder
        focused -> border.focusedBorder
        else -> border.border
    }
    val edgeStroke = edge?.border
    val edgeModifier = if (edgeStroke != null) Modifier.border(edgeStroke, edge.shape ?: shape) else Modifier
    Box(
        modifier
            .graphicsLayer { scaleX = factor; scaleY = factor }
            .then(edgeModifier)
            .background(toColor(container), shape)
            .clip(shape)
            .then(tvClickable(enabled, interaction, null, onClick)),
        propagateMinConstraints = true,
    ) {
        CompositionLocalProvider(LocalContentColor provides toColor(contentColor)) { content() }
    }
}

/** The tv-material ListItem, on foundation: a selectable row of leading, then overline, headline and
 *  supporting in a column, then trailing; its colours follow focus and selection. */
@Composable
fun tvListItem(
    selected: Boolean, onClick: () -> Unit, headline: @Composable () -> Unit, modifier: Modifier, enabled: Boolean,
    overline: (@Composable () -> Unit)?, supporting: (@Composable () -> Unit)?, leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?, shape: Shape?, colors: ListItemColors,
) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val container = when {
        focused -> colors.focusedContainerColor
        selected -> colors.selectedContainerColor
        else -> colors.containerColor
    }
    val contentColor = when {
        focused -> colors.focusedContentColor
        selected -> colors.selectedContentColor
        else -> colors.contentColor
    }
    val itemShape = shape ?: RoundedCornerShape(8.dp)
    Row(
        modifier
            .defaultMinSize(minHeight = 48.dp)
            .fillMaxWidth()
            .background(toColor(container), itemShape)
            .clip(itemShape)
            .then(tvClickable(enabled, interaction, selected, onClick))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides toColor(contentColor)) {
            leading?.invoke()
            Column(Modifier.weight(1f)) {
                overline?.invoke()
                headline()
                supporting?.invoke()
            }
            trailing?.invoke()
        }
    }
}

/** The app's logo: its name in the accent colour (AppLogo.ACCENT), sized to [width] dp. */
@Composable
fun appLogo(width: Float, modifier: Modifier?) {
    Text(
        stringResource(R.string.app_name), modifier ?: Modifier, color = toColor(AppLogo.ACCENT),
        fontSize = (width / 8f).sp, fontWeight = FontWeight.Black, maxLines = 1, softWrap = false,
    )
}

/** A remote image drawn with [contentScale] by Coil (its AsyncImage); empty until loaded or when it fails. */
@androidx.compose.runtime.Composable
fun remoteImage(url: String, description: String?, modifier: Modifier, contentScale: androidx.compose.ui.layout.ContentScale, alpha: Float) {
    coil3.compose.AsyncImage(url, description, modifier, contentScale = contentScale, alpha = alpha)
}

/**
 * The screens' button (tv-material Button / OutlinedButton on foundation): a rounded,
 * focusable, clickable row around [content]; primary is filled in the accent colour, secondary
 * translucent; the focused one turns white with dark text and grows a little; a disabled one is
 * dimmed and ignores clicks.
 */
@Composable
fun screenButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, primary: Boolean, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val shape = RoundedCornerShape(50)
    val container = when {
        !enabled -> Color.White.copy(alpha = 0.10f)
        focused -> Color.White
        primary -> toColor(Palette.ACCENT)
        else -> Color.White.copy(alpha = 0.14f)
    }
    val contentColor = when {
        !enabled -> Color.White.copy(alpha = 0.45f)
        focused -> toColor(Palette.BACKGROUND)
        else -> Color.White
    }
    Row(
        modifier
            .graphicsLayer { val scale = if (focused) 1.06f else 1f; scaleX = scale; scaleY = scale }
            .clip(shape)
            .background(container, shape)
            .clickable(interactionSource = interaction, indication = null, enabled = enabled, onClick = onClick)
            .padding(horizontal = 22.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor) { content() }
    }
}

/**
 * One state's content in a crossfade (animation's Crossfade item): [content] for [state] at an
 * alpha that the transition animates with [spec] to 1 while [state] is the target, else to 0.
 */
@Composable
fun crossfadeItem(
    transition: androidx.compose.animation.core.Transition<Any?>,
    spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>,
    state: Any?,
    content: @Composable (Any?) -> Unit,
) {
    val alpha by transition.animateFloat(transitionSpec = { spec }, label = "FloatAnimation") { if (it == state) 1f else 0f }
    Box(Modifier.graphicsLayer { this.alpha = alpha }) { content(state) }
}

/** A focusable row of the app's lists: [content] on a dark surface that lights up in the accent
 *  colour while focused; OK / Enter / a click runs [onClick]. */
@Composable
private fun focusSurface(onClick: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val shape = RoundedCornerShape(10.dp)
    Box(
        modifier
            .background(if (focused) Color(0xFF2B4C7E) else Color(0x1FFFFFFF), shape)
            .border(2.dp, if (focused) Color(0xFFFFB85C) else Color.Transparent, shape)
            .clip(shape)
            .clickable(interactionSource = interaction, indication = null, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 12.dp),
    ) {
        CompositionLocalProvider(LocalContentColor provides Color.White) { content() }
    }
}

/** A season's button in a series' season row (DispatchLambda kind 11). */
@Composable
fun seasonButton(label: String, onClick: () -> Unit) {
    focusSurface(onClick, Modifier.padding(end = 10.dp)) { Text(label, fontSize = 16.sp, maxLines = 1) }
}

/** One chosen-by-OK row of a list: its label (DispatchLambda kind 28, the category panel, "Your channels"). */
@Composable
fun listRow(label: String, onClick: () -> Unit) {
    focusSurface(onClick, Modifier.padding(4.dp)) { Text(label, fontSize = 16.sp, maxLines = 1) }
}

/** A settings row: title and subtitle at the start, the current value at the end (ComposeLambda kinds 9-12). */
@Composable
fun settingsRow(title: String, subtitle: String, value: String, onClick: () -> Unit) {
    focusSurface(onClick, Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                Text(subtitle, fontSize = 13.sp, color = Color(0xFF9AA5B4))
            }
            Text(value, fontSize = 16.sp, color = Color(0xFFFFB85C))
        }
    }
}

/** The keys that click a tv element: DPAD centre, Enter and the number pad's Enter. */
private val CLICK_KEYS = setOf(
    android.view.KeyEvent.KEYCODE_DPAD_CENTER, android.view.KeyEvent.KEYCODE_ENTER, android.view.KeyEvent.KEYCODE_NUMPAD_ENTER,
)

/**
 * How a tv-material element is clicked: it is focusable even in touch mode (a TV remote has no
 * touch), OK / Enter presses it (a press interaction while held) and clicks it when released, and
 * accessibility sees a button (with its selection when [selected] is not null).
 */
@Composable
fun tvClickable(enabled: Boolean, interaction: MutableInteractionSource, selected: Boolean?, onClick: () -> Unit): Modifier {
    var press by remember { mutableStateOf<PressInteraction.Press?>(null) }
    return Modifier
        .onKeyEvent { event ->
            if (!enabled || event.nativeKeyEvent.keyCode !in CLICK_KEYS) return@onKeyEvent false
            when (event.type) {
                KeyEventType.KeyDown -> {
                    if (press == null) {
                        val started = PressInteraction.Press(Offset.Zero)
                        interaction.tryEmit(started)
                        press = started
                    }
                    true
                }
                KeyEventType.KeyUp -> {
                    val started = press
                    if (started != null) {
                        interaction.tryEmit(PressInteraction.Release(started))
                        press = null
                        onClick()
                    }
                    true
                }
                else -> false
            }
        }
        .semantics(mergeDescendants = true) {
            role = Role.Button
            if (selected != null) selectedState = selected
            onClick {
                onClick()
                true
            }
            if (!enabled) disabled()
        }
        .focusable(enabled, interaction)
}

/** The app's name as a wordmark: bold, in the accent colour (as appLogo), at [fontSize] (a packed TextUnit). */
@Composable
fun wordmark(fontSize: Long, modifier: Modifier) {
    Text(
        stringResource(R.string.app_name), modifier, color = toColor(AppLogo.ACCENT),
        fontSize = textUnitOf(fontSize), fontWeight = FontWeight.Black, maxLines = 1, softWrap = false,
    )
}
