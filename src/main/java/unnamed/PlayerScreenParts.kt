package unnamed

import android.content.Context
import android.view.KeyEvent as AndroidKeyEvent
import android.view.SurfaceView
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// The player screen's effects, callbacks and small composables (PlayerUiUtils.playerScreen).

/** How long the controls stay up without a key while playing. */
const val CONTROLS_HIDE_DELAY_MS = 5_000L

/** How far one Left / Right on the progress bar seeks. */
const val SCRUB_STEP_MS = 10_000L

@Suppress("UNCHECKED_CAST")
private fun suspendBlock(block: suspend CoroutineScope.() -> Unit) = block as Function2<CoroutineScope, Continuation<Unit>, Any?>

/**
 * The player effect: loads the playlist's entries into [player] (starting at the start entry, at its
 * saved position), plays, and keeps [currentIndex] and [errorMessage] current through a listener.
 * On dispose it saves the position reached and releases the player.
 */
class PlayerListenerEffect(
    private val playlist: PlayerScreenState.Playlist,
    private val player: ExoPlayer,
    private val screenState: PlayerScreenState,
    private val currentIndex: MutableIntState,
    private val controlsVisible: MutableState<Any?>,
    private val lastInteraction: LongState,
    private val errorMessage: MutableState<Any?>,
) : (Any?) -> Any? {
    /** [scope] is the effect's DisposableEffectScope. */
    override fun invoke(scope: Any?): Any? {
        val entries = playlist.entries
        val start = playlist.startIndex.coerceIn(0, maxOf(0, entries.size - 1))
        val items = entries.map {
            MediaItem.Builder().setUri(it.url).setMediaId(it.key)
                .setMediaMetadata(MediaMetadata.Builder().setTitle(it.title).build()).build()
        }
        if (items.isNotEmpty()) {
            player.setMediaItems(items, start, entries.getOrNull(start)?.let { screenState.savedPosition(it) } ?: 0L)
            player.prepare()
            player.playWhenReady = true
        }
        val listener = object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                currentIndex.intValue = player.currentMediaItemIndex
                errorMessage.value = null
                PlayerUiUtils.showControlsNow(controlsVisible, lastInteraction)
            }

            override fun onPlayerError(error: PlaybackException) {
                errorMessage.value = I18n.tr("This stream could not be played") + " (" + error.errorCodeName + ")"
            }
        }
        player.addListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() {
                player.removeListener(listener)
                val entry = entries.getOrNull(player.currentMediaItemIndex)
                if (entry != null && player.duration > 0L) {
                    screenState.saveProgress(entry, player.currentPosition, player.duration)
                }
                player.release()
            }
        }
    }
}

/** Hides the controls after [CONTROLS_HIDE_DELAY_MS] while playing with the side panel closed. */
class AutoHideEffect(
    private val controlsVisible: MutableState<Any?>,
    private val playing: MutableState<Any?>,
    private val panelVisible: MutableState<Any?>,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block = suspendBlock {
        if (controlsVisible.value == true && playing.value == true && panelVisible.value != true) {
            delay(CONTROLS_HIDE_DELAY_MS)
            controlsVisible.value = false
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = block.invoke(scope, continuation)
}

/** When the side panel closes, gives the focus back to the progress bar (controls up) or to the root. */
class PanelFocusEffect(
    private val panelVisible: MutableState<Any?>,
    private val progressFocus: FocusRequester,
    private val rootFocus: FocusRequester,
    private val controlsVisible: MutableState<Any?>,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block = suspendBlock {
        if (panelVisible.value != true) {
            runCatching { if (controlsVisible.value == true) progressFocus.requestFocus() else rootFocus.requestFocus() }
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = block.invoke(scope, continuation)
}

/** Back: closes the side panel, else hides the controls while playing, else leaves the player. */
class BackAction(
    private val screenState: PlayerScreenState,
    private val panelVisible: MutableState<Any?>,
    private val controlsVisible: MutableState<Any?>,
    private val playing: MutableState<Any?>,
    private val kind: Byte,
) : Action {
    override fun invoke() {
        when {
            panelVisible.value == true -> panelVisible.value = false
            controlsVisible.value == true && playing.value == true -> controlsVisible.value = false
            else -> screenState.close()
        }
    }
}

/** A tap on the video: closes the side panel, else shows or hides the controls. */
class TapAction(
    private val panelVisible: MutableState<Any?>,
    private val controlsVisible: MutableState<Any?>,
    private val playing: MutableState<Any?>,
    private val kind: Byte,
) : Action {
    override fun invoke() {
        if (panelVisible.value == true) panelVisible.value = false
        else controlsVisible.value = controlsVisible.value != true || playing.value != true
    }
}

/** A long press on the video shows the controls. */
class LongPressAction(private val controlsVisible: MutableState<Any?>, private val kind: Byte) : Action {
    override fun invoke() {
        controlsVisible.value = true
    }
}

/** Kind 1 toggles the side panel (the panel button); kind 0 closes it (the panel's close). */
class TogglePanel(private val panelVisible: MutableState<Any?>, private val kind: Byte) : Action {
    override fun invoke() {
        panelVisible.value = if (kind.toInt() == 1) panelVisible.value != true else false
    }
}

/** The video view: a SurfaceView the player draws on. */
class VideoSurfaceFactory(private val player: ExoPlayer, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = SurfaceView(context as Context).also { player.setVideoSurfaceView(it) }
}

/** Keeps the screen on while the video view is shown; it reads as the playing title to accessibility. */
class SurfaceUpdate(private val screenState: PlayerScreenState, private val controlsVisible: MutableState<Any?>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        val surface = view as View
        surface.keepScreenOn = true
        surface.contentDescription = screenState.playlist()?.let { it.entries.getOrNull(it.startIndex)?.title }
        return Unit
    }
}

/**
 * The player's key handling. The root handler (player first) passes media keys to handleMediaKey and
 * shows the controls on any other key; the overlay's preview handler (controls first) counts every
 * key as interaction and lets D-pad keys through to the focused control.
 */
class KeyHandler private constructor(
    private val player: ExoPlayer,
    private val controlsVisible: MutableState<Any?>,
    private val lastInteraction: LongState,
    private val position: LongState,
    private val panelVisible: MutableState<Any?>,
    private val overlay: Boolean,
) : (Any?) -> Any? {
    constructor(player: ExoPlayer, controlsVisible: MutableState<Any?>, lastInteraction: LongState, position: LongState, panelVisible: MutableState<Any?>) :
        this(player, controlsVisible, lastInteraction, position, panelVisible, false)

    constructor(controlsVisible: MutableState<Any?>, lastInteraction: LongState, player: ExoPlayer, position: LongState, panelVisible: MutableState<Any?>) :
        this(player, controlsVisible, lastInteraction, position, panelVisible, true)

    override fun invoke(event: Any?): Any? {
        val native = (event as KeyEvent).nativeKeyEvent
        if (native.action != AndroidKeyEvent.ACTION_DOWN) return false
        if (PlayerUiUtils.handleMediaKey(player, controlsVisible, lastInteraction, position, panelVisible, native.keyCode)) return true
        if (overlay) {
            lastInteraction.longValue = System.currentTimeMillis()
            return false
        }
        if (native.keyCode == AndroidKeyEvent.KEYCODE_BACK) return false
        PlayerUiUtils.showControlsNow(controlsVisible, lastInteraction)
        return true
    }
}

/** The progress bar's scrub: seeks by the bar's step. */
class SeekCallback(
    private val player: ExoPlayer,
    private val position: LongState,
    private val controlsVisible: MutableState<Any?>,
    private val lastInteraction: LongState,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(offset: Any?): Any? {
        PlayerUiUtils.seekRelative(player, position, controlsVisible, lastInteraction, (offset as Number).toLong())
        return Unit
    }
}

/** OK on the progress bar (kind 0) and the play/pause button (kind 1): play or pause. */
class CommitCallback(
    private val player: ExoPlayer,
    private val controlsVisible: MutableState<Any?>,
    private val lastInteraction: LongState,
    private val kind: Byte,
) : Action {
    override fun invoke() {
        PlayerUiUtils.togglePlayPause(player, controlsVisible, lastInteraction)
    }
}

/** The focused progress bar's keys: Left / Right scrub by [SCRUB_STEP_MS], OK / Enter commits. */
class ScrubKeyHandler(private val onScrub: Function1<Any?, Any?>, private val onScrubEnd: Function0<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val native = (event as KeyEvent).nativeKeyEvent
        if (native.action != AndroidKeyEvent.ACTION_DOWN) return false
        return when (native.keyCode) {
            AndroidKeyEvent.KEYCODE_DPAD_LEFT -> { onScrub.invoke(-SCRUB_STEP_MS); true }
            AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> { onScrub.invoke(SCRUB_STEP_MS); true }
            AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.KEYCODE_ENTER -> { onScrubEnd.invoke(); true }
            else -> false
        }
    }
}

/** Stores the progress bar's measured width (px). */
class SizeCallback(private val barWidth: MutableIntState, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        barWidth.intValue = (size as IntSize).width
        return Unit
    }
}

/** Stores whether the progress bar has the focus. */
class FocusCallback(private val focused: MutableState<Any?>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        focused.value = (state as FocusState).isFocused
        return Unit
    }
}

/** The play/pause button's label: pause bars while playing, the play triangle otherwise. */
class PlayPauseIcon(private val playing: MutableState<Any?>, private val kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    private val body: @Composable RowScope.() -> Unit = {
        Text(if (playing.value == true) "❚❚  " + I18n.tr("Pause") else "▶  " + I18n.tr("Play"), color = Color.White, fontSize = 16.sp)
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        callBlock(body, scope, composer, changed)
    }
}

/** The icons of the player's small buttons: kind 0 the side panel (☰), kind 1 next (⏭). */
class PlayerIconContent(private val kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    private val body: @Composable RowScope.() -> Unit = {
        Text(if (kind.toInt() == 0) "☰" else "⏭", color = Color.White, fontSize = 18.sp)
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        callBlock(body, scope, composer, changed)
    }
}

/** A player button: a rounded pill that shows its focus with a white border; OK clicks it. */
@Composable
fun PlayerButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: @Composable RowScope.() -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Row(
        (modifier ?: Modifier)
            .onFocusChanged { focused = it.isFocused }
            .clickable(enabled = enabled, onClick = onClick)
            .border(2.dp, if (focused) Color.White else Color.Transparent, RoundedCornerShape(22.dp))
            .background(if (focused) Color(0x33FFFFFF) else Color(0x1FFFFFFF), RoundedCornerShape(22.dp))
            .padding(horizontal = 18.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        content = content,
    )
}

/** The status line under the times: playing / paused / buffering, and the video's size when known. */
@Composable
fun PlayerStatusRow(player: ExoPlayer, modifier: Modifier?) {
    // The player's fields aren't snapshot state: each of its events recomposes the row.
    var events by remember { mutableStateOf(0) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onEvents(player: Player, changes: Player.Events) { events++ }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    events
    val video = player.videoSize
    val state = when {
        player.playbackState == Player.STATE_BUFFERING -> I18n.tr("Buffering…")
        player.playbackState == Player.STATE_ENDED -> I18n.tr("Ended")
        player.isPlaying -> I18n.tr("Playing")
        else -> I18n.tr("Paused")
    }
    val size = if (video.width > 0 && video.height > 0) "  ·  " + video.width + "×" + video.height else ""
    Text(state + size, modifier = modifier ?: Modifier, color = Color(0x99FFFFFF), fontSize = 13.sp)
}

/** The side panel: the playlist's entries to jump to; Back or the close entry closes it. */
@Composable
fun PlayerSidePanel(player: ExoPlayer, data: SidePanelData, visible: Boolean, modifier: Modifier?, onClose: () -> Unit) {
    if (!visible) return
    Column(
        (modifier ?: Modifier).width(SidePanelData.config.widthDp.dp).fillMaxHeight()
            .background(Color(0xF0101420)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(data.heading, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Spacer(Modifier.height(8.dp))
        data.entries.forEachIndexed { index, entry ->
            val current = index == player.currentMediaItemIndex
            PlayerButton({ player.seekTo(index, 0L); onClose() }, Modifier.fillMaxWidth(), true) {
                Text((if (current) "▶ " else "") + entry.title, color = Color.White, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        PlayerButton(onClose, Modifier.fillMaxWidth(), true) {
            Text(I18n.tr("Close"), color = Color(0x99FFFFFF), fontSize = 15.sp)
        }
    }
}

/** Kind 5: the player's loading overlay, "Loading…" in white at 80 %. */
class OverlayBlock(private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Text(I18n.tr("Loading…"), color = Color(0xCCFFFFFF), fontSize = 18.sp)
    }

    override fun invoke(composer: Composer, changed: Int) {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    }
}
