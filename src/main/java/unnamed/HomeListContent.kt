package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer as RuntimeComposer

// The lazy-list pieces PlayerSetupFunction builds the home list and the channel list from.

/** The home list's info block: a title line, a second line, and the items it lists. */
class ProgramDetails(@JvmField val primaryText: String, @JvmField val secondaryText: String, @JvmField val items: Collection<*>?)

/** The home list's four row groups, in display order: main, more, extra and other. */
class DetailState {
    @JvmField val mainRows: MutableState<List<*>> = mutableStateOf(emptyList<Any?>())
    @JvmField val moreRows: MutableState<List<*>> = mutableStateOf(emptyList<Any?>())
    @JvmField val extraRows: MutableState<List<*>> = mutableStateOf(emptyList<Any?>())
    @JvmField val otherRows: MutableState<List<*>> = mutableStateOf(emptyList<Any?>())

    /** What choosing a card of the row groups does (the home sets it: details, or the channel played). */
    @JvmField var onOpen: (Any?) -> Unit = {}

    fun rows(group: Int): List<*> = when (group) {
        0 -> mainRows.value
        1 -> moreRows.value
        2 -> extraRows.value
        else -> otherRows.value
    }
}

/** Static helpers for LazyListScope: one item with a composable block. */
object LazyListItems {
    @JvmStatic
    fun item(builder: androidx.compose.foundation.lazy.LazyListScope, block: Function3<*, *, *, *>) {
        @Suppress("UNCHECKED_CAST")
        builder.item(null, null, block as @Composable LazyItemScope.() -> Unit)
    }
}

/**
 * Calls a composable block with an explicit composer. The plugin compiles a composable lambda that is
 * no composable's argument into a ComposableLambda, a Function2 and a Function3 at once: Kotlin's
 * checked cast to a function type reads its arity as 2 and throws, so the call goes through its own
 * interface.
 */
internal fun callBlock(body: Any, scope: Any?, composer: RuntimeComposer, changed: Int) {
    (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
}

/** The same for a block that takes an index after its scope. */
internal fun callBlock(body: Any, scope: Any?, index: Any?, composer: RuntimeComposer, changed: Int) {
    (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, index, composer, changed)
}

/** String checks the lists use. */
object StringChecks {
    @JvmStatic
    fun isBlank(text: String?): Boolean = text == null || text.isBlank()
}

/** The empty list a missing collection falls back to. */
object EmptyItems {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}

/** Kind 9: the stable lazy-list key of a browse item ("movie:<id>", "series:<id>", "channel:<id>"). */
class KeyFunction(private val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (item) {
        is VodStream -> "movie:" + item.id
        is Series -> "series:" + item.id
        is Channel -> "channel:" + item.id
        is MediaEntry -> item.key
        null -> "null"
        else -> item.toString()
    }
}

/** Kind 3: the key of the item at an index, through the key function. */
class ItemKeyLambda(private val keyFunction: (Any?) -> Any, private val items: List<*>, private val kind: Byte) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyFunction(items[index])
}

/** The content type of the item at an index (its class), so rows reuse compositions of the same kind. */
class ItemTypeLambda(private val items: List<*>, private val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass?.simpleName
}

/** The content type of the channel at an index. */
class ListTypeLambda(private val channels: List<*>, private val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = channels[index]?.javaClass?.simpleName
}

/** The label a browse item shows. */
internal fun homeItemLabel(item: Any?): String = when (item) {
    is VodStream -> item.name
    is Series -> item.name
    is Channel -> item.name
    is MediaEntry -> item.title
    is Category -> item.name
    is Playlist -> item.name
    is ResumeEntry -> item.media.title
    null -> ""
    else -> item.toString()
}

/** A focusable card: a border when focused, OK calls [onClick], holding OK calls [onLongClick]. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun HomeBrowseCard(label: String, focus: FocusRequester?, onClick: () -> Unit, onFocus: () -> Unit, onLongClick: () -> Unit, modifier: Modifier = Modifier) {
    var focused by remember { mutableStateOf(false) }
    val base = if (focus != null) modifier.focusRequester(focus) else modifier
    Column(
        base.onFocusChanged { focused = it.isFocused; if (it.isFocused) onFocus() }
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .border(2.dp, if (focused) Color.White else Color.Transparent, RoundedCornerShape(8.dp))
            .background(Color(0xFF1E2230), RoundedCornerShape(8.dp))
            .padding(10.dp)
    ) {
        Text(label, color = Color.White, fontSize = 15.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * A row group's card: the item's poster with its title and rating (ComposeLambda kind 0; a resume
 * entry with its progress bar), a white border when focused; OK calls [onClick].
 */
@Composable
internal fun HomePosterCard(item: Any?, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    val poster = when (item) {
        is VodStream -> PosterItem(item.name, item.cover, item.rating)
        is Series -> PosterItem(item.name, item.cover, item.rating)
        is Channel -> PosterItem(item.name, item.icon, "")
        else -> PosterItem(homeItemLabel(item), "", "")
    }
    val shape = RoundedCornerShape(8.dp)
    androidx.compose.foundation.layout.Box(
        Modifier.width(130.dp).aspectRatio(2f / 3f).onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick).border(2.dp, if (focused) Color.White else Color.Transparent, shape).clip(shape)
    ) {
        ComposeLambda(poster, (item as? ResumeEntry)?.progress(), 0).invoke(this, currentComposer, 0)
    }
}

/**
 * One browse item of the row titled [title]: a card with the item's name; the first card takes [focus].
 * OK opens it ([onClick]), focusing it reports it ([onFocus]), holding OK ([onLongClick]).
 */
class ItemRowContent(
    private val items: List<*>,
    private val title: String,
    private val focus: FocusRequester?,
    private val onClick: Function1<Any?, Any?>?,
    private val onFocus: Function1<Any?, Any?>?,
    private val onLongClick: Function1<Any?, Any?>?,
) : Function4<LazyItemScope, Int, RuntimeComposer, Int, Unit> {
    private val body: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = items[index]
        HomeBrowseCard(
            homeItemLabel(item), if (index == 0) focus else null,
            { onClick?.invoke(item) }, { onFocus?.invoke(item) }, { onLongClick?.invoke(item) },
            Modifier.width(170.dp).padding(end = 12.dp),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: RuntimeComposer, changed: Int) {
        callBlock(body, scope, index, composer, changed)
    }
}

/**
 * One channel of the channel list: number and name; the playing [channel] and the channels in
 * [selection] (their ids) are marked; OK selects and plays it through the view model.
 */
class ChannelItemContent(
    private val channels: List<*>,
    private val selection: Set<*>,
    private val focus: FocusRequester?,
    private val viewModel: LiveTvViewModel,
    private val channel: Channel?,
) : Function4<LazyItemScope, Int, RuntimeComposer, Int, Unit> {
    private val body: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = channels[index] as Channel
        val marked = item.id == channel?.id || selection.contains(item.id)
        val label = (if (item.num > 0) item.num.toString() + "  " else "") + item.name + if (marked) "  ●" else ""
        HomeBrowseCard(
            label, if (item.id == channel?.id || (channel == null && index == 0)) focus else null,
            { viewModel.selectChannel(item) }, {}, {},
            Modifier.fillMaxWidth().padding(vertical = 3.dp),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: RuntimeComposer, changed: Int) {
        callBlock(body, scope, index, composer, changed)
    }
}

/** Kind 0: the channel list's footer, the count of channels or "Loading…" while [state] is true. */
class StateContentLambda(private val state: MutableState<*>, private val kind: Byte) : Function3<LazyItemScope, RuntimeComposer, Int, Unit> {
    private val body: @Composable LazyItemScope.() -> Unit = {
        val value = state.value
        val text = when (value) {
            true -> I18n.tr("Loading…")
            is String -> value
            else -> ""
        }
        if (text.isNotEmpty()) {
            Text(text, color = Color(0xFFB0B4C0), fontSize = 14.sp, modifier = Modifier.padding(12.dp))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: RuntimeComposer, changed: Int) {
        callBlock(body, scope, composer, changed)
    }
}

/**
 * Kind 2: the home list's header: the welcome line with the counts the view model holds and the
 * Live TV entry (it takes [focus]); focusing it scrolls the list back to the top ([listState]).
 */
class HeaderContent(
    private val viewModel: LiveTvViewModel,
    private val state: DetailState,
    private val focus: FocusRequester?,
    private val listState: LazyListState?,
    private val kind: Byte,
) : Function3<LazyItemScope, RuntimeComposer, Int, Unit> {
    private val body: @Composable LazyItemScope.() -> Unit = {
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        Column(Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 12.dp)) {
            Text(I18n.tr("Welcome"), color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold)
            val rows = state.mainRows.value.size + state.moreRows.value.size + state.extraRows.value.size + state.otherRows.value.size
            Text(
                viewModel.visibleChannels.value.size.toString() + " " + I18n.tr("channels") + "  ·  " + rows + " " + I18n.tr("titles"),
                color = Color(0xFFB0B4C0), fontSize = 15.sp,
            )
            Spacer(Modifier.height(10.dp))
            HomeBrowseCard(
                I18n.tr("Watch live TV"), focus,
                { viewModel.selectedSection.value = Section.LIVE_TV },
                { if (listState != null) scope.launch { listState.animateScrollToItem(0) } }, {},
                Modifier.width(220.dp),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: RuntimeComposer, changed: Int) {
        callBlock(body, scope, composer, changed)
    }
}

/** Kind 1: the home list's info block: the details' two texts. */
class DetailLambda(private val details: ProgramDetails, private val kind: Byte) : Function3<LazyItemScope, RuntimeComposer, Int, Unit> {
    private val body: @Composable LazyItemScope.() -> Unit = {
        Column(Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 8.dp)) {
            if (details.primaryText.isNotBlank()) {
                Text(details.primaryText, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (details.secondaryText.isNotBlank()) {
                Text(details.secondaryText, color = Color(0xFFB0B4C0), fontSize = 15.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: RuntimeComposer, changed: Int) {
        callBlock(body, scope, composer, changed)
    }
}

/** One row group of the home list (kind 0 main, 1 more, 2 extra, 3 other): a row of cards. */
class SectionContent(private val state: DetailState, private val kind: Byte) : Function3<LazyItemScope, RuntimeComposer, Int, Unit> {
    private val body: @Composable LazyItemScope.() -> Unit = {
        val rows = state.rows(kind.toInt())
        LazyRow(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 48.dp),
        ) {
            items(rows.size) { index -> HomePosterCard(rows[index]) { state.onOpen(rows[index]) } }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: RuntimeComposer, changed: Int) {
        callBlock(body, scope, composer, changed)
    }
}

/** Kind 4: the info block's items, one line each. */
class ItemListLambda(private val items: Collection<*>, private val kind: Byte) : Function3<LazyItemScope, RuntimeComposer, Int, Unit> {
    private val body: @Composable LazyItemScope.() -> Unit = {
        Row(Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            for (item in items) {
                Text(homeItemLabel(item), color = Color(0xFFB0B4C0), fontSize = 14.sp, maxLines = 1)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: RuntimeComposer, changed: Int) {
        callBlock(body, scope, composer, changed)
    }
}

/** How the player listener reacts to failures: up to [maxRetries] new attempts, [retryDelayMs] apart. */
class PlaybackController(@JvmField val maxRetries: Int = 3, @JvmField val retryDelayMs: Long = 3_000L) {
    var retries = 0
        private set

    /** Counts an attempt; false once the retries are used up. */
    fun tryAgain(): Boolean = if (retries < maxRetries) { retries++; true } else false

    /** Playback works again: later failures get the full number of retries. */
    fun recovered() {
        retries = 0
    }
}

/**
 * Keeps a screen's player states current: [loading] while the player is not ready, [error] with
 * the failure's message (and a retry after a wait through [controller], in [scope]), [position]
 * with the position whenever playback starts or stops.
 */
class PlayerStateListener(
    private val loading: MutableState<Any?>,
    private val controller: PlaybackController,
    private val error: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val position: MutableState<Any?>,
    private val player: ExoPlayer,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        loading.value = playbackState != Player.STATE_READY && playbackState != Player.STATE_ENDED
        if (playbackState == Player.STATE_READY) {
            error.value = null
            controller.recovered()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        position.value = player.currentPosition
    }

    override fun onPlayerError(failure: PlaybackException) {
        loading.value = false
        error.value = failure.message ?: failure.errorCodeName
        if (controller.tryAgain()) {
            scope.launch {
                delay(controller.retryDelayMs)
                player.prepare()
            }
        }
    }
}
