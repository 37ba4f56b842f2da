/*
 * Lays out the live TV sidebar rows and the movie and series details screens from plain values,
 * view-model state and slot lambdas. clockText and metaLine build the text lines these composables
 * show. detailsHeader is shared by both details bodies and reads the view model's loading and
 * error state on each composition. Focus enters through the FocusRequester that each body attaches
 * to exactly one element. The sidebar and episode rows each remember their own interaction source,
 * whose focus state picks their colours.
 */
@file:JvmName("TvScreenBodies")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The bodies of TvUiUtils.kt's screen lambdas (live TV sidebar, movie and series details), as
// ordinary composables. The lambdas at the end of TvUiUtils.kt run them with the composer the
// screens pass, and hand in what comes from the screen files (My List label, cast row, poster,
// season row) as slots.

private fun color(packed: Long) = Color(packed.toULong())

/** "m:ss", or "h:mm:ss" from an hour on. */
fun clockText(ms: Long): String {
    // Works in whole seconds, and a negative input is clamped to zero, so it prints 0:00. For
    // example, 3,725,000 ms is 3725 s, giving h 1, m 2, s 5 and "1:02:05". 65,000 ms gives "1:05",
    // with minutes unpadded when there is no hour part.
    val total = (ms / 1000).coerceAtLeast(0)
    val h = total / 3600
    val m = total % 3600 / 60
    val s = total % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

/** A focusable row of the live TV sidebar: the category name, "🔒" when locked, highlighted when selected or focused. */
@Composable
fun categoryItem(
    name: String,
    selected: Boolean,
    locked: Boolean,
    focusRequester: FocusRequester?,
    onFocused: () -> Unit,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so it survives recomposition. clickable below reports
    // focus into it, and collectIsFocusedAsState turns that into the state that drives the
    // highlight.
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val shape = RoundedCornerShape(10.dp)
    // Focus wins over selection. A focused row is translucent white even when selected, a selected
    // row without focus takes the focused-tile colour, and any other row stays transparent.
    val background = when {
        focused -> Color.White.copy(alpha = 0.2f)
        selected -> color(ScreenColors.FOCUSED_TILE)
        else -> Color.Transparent
    }
    // The focus requester and onFocusChanged come before clickable so they observe its focus, and
    // onFocused runs only on gaining focus, not on losing it. clip precedes background so the fill
    // follows the rounded shape. The last padding insets only the content inside the highlighted
    // area.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { if (it.isFocused) onFocused() }
            .clip(shape)
            .background(background, shape)
            .clickable(interactionSource = interaction, indication = null, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name all the width the lock icon leaves, so a long name ellipsizes
        // instead of pushing the icon out. The text turns white when the row is selected or
        // focused, and bold only when selected.
        Text(
            name,
            modifier = Modifier.weight(1f),
            color = if (selected || focused) Color.White else color(ScreenColors.DIM_TEXT),
            fontSize = 15.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Only locked categories get the trailing icon, drawn smaller than the name.
        if (locked) Text("\uD83D\uDD12", fontSize = 13.sp)
    }
}

/** The refresh button's label. */
@Composable
fun refreshLabel(refreshing: Boolean) {
    // While a refresh runs, the translated word is replaced by an ellipsis.
    Text(if (refreshing) "…" else I18n.tr("Refresh"), color = Color.White, fontSize = 14.sp, maxLines = 1)
}

/** One person of a cast row: a round badge of [width] dp with the initial, the name under it. */
@Composable
fun castPerson(name: String, width: Float) {
    // The badge is width dp square, and the initial's font size is width / 2.5 sp, so a 60 dp
    // badge shows a 24 sp letter. An empty name gives an empty initial rather than failing.
    Column(Modifier.width(width.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            Modifier.size(width.dp).clip(CircleShape).background(color(Palette.CARD_BACKGROUND)),
            contentAlignment = Alignment.Center,
        ) {
            Text(name.take(1).uppercase(), color = Color.White, fontSize = (width / 2.5f).sp)
        }
        // The name wraps to at most two lines, held to the badge's width by the Column.
        Text(
            name, color = color(ScreenColors.DIM_TEXT), fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center, modifier = Modifier.padding(top = 4.dp),
        )
    }
}

/** A details button: white label on the focusable TV button. */
@Composable
fun detailsButton(label: String, focusRequester: FocusRequester?, onClick: () -> Unit) {
    // The requester is attached only when non-null, so the same composable serves a button that
    // takes first focus and one that does not.
    tvButton(
        onClick,
        if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier,
        PaddingValues(horizontal = 20.dp, vertical = 10.dp),
    ) { Text(label, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }
}

/** Year, duration, genre and rating, joined with " · " (blank parts left out). */
private fun metaLine(vararg parts: String): String = parts.map { it.trim() }.filter { it.isNotEmpty() }.joinToString("  ·  ")

/** The title, the info line and the plot of a details screen, with the loading or error line under them. */
@Composable
private fun detailsHeader(title: String, meta: String, plot: String, plotLines: Int, viewModel: DetailsViewModel) {
    Text(title, color = Color.White, fontSize = 34.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
    // meta comes already joined by metaLine, so an empty string means no part was present and the
    // line is left out.
    if (meta.isNotEmpty()) {
        Text(meta, color = color(ScreenColors.DIM_TEXT), fontSize = 15.sp, modifier = Modifier.padding(top = 6.dp))
    }
    // isNotBlank skips a plot made only of whitespace, and plotLines caps the visible lines before
    // the ellipsis.
    if (plot.isNotBlank()) {
        Text(
            plot, color = Color.White.copy(alpha = 0.85f), fontSize = 16.sp, maxLines = plotLines,
            overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 14.dp),
        )
    }
    // Loading takes precedence over the error, so an error stays hidden while a load runs. With
    // neither set, nothing is shown under the plot.
    val error = viewModel.error.value
    if (viewModel.loading.value) {
        Text(I18n.tr("Loading…"), color = color(ScreenColors.DIM_TEXT), fontSize = 14.sp, modifier = Modifier.padding(top = 10.dp))
    } else if (error != null) {
        Text(error, color = Color(0xFFFF6B6B), fontSize = 14.sp, modifier = Modifier.padding(top = 10.dp))
    }
}

/**
 * The movie details over the backdrop: poster, title, the info from get_vod_info, cast, and the
 * buttons: Play, or Resume from [resumeMs] plus From the start, and My List. [focusRequester] is on
 * the first button.
 */
@Composable
fun movieDetailsBody(
    movie: VodStream,
    details: VodInfo?,
    viewModel: DetailsViewModel,
    resumeMs: Long,
    focusRequester: FocusRequester,
    onPlay: (fromStart: Boolean) -> Unit,
    onToggleMyList: () -> Unit,
    myListLabel: @Composable RowScope.() -> Unit,
    poster: @Composable () -> Unit,
    cast: @Composable () -> Unit,
) {
    // The poster slot sits on the left with a 32 dp gap, and the text column takes the remaining
    // width through weight.
    Row(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 40.dp)) {
        poster()
        Spacer(Modifier.width(32.dp))
        Column(Modifier.weight(1f)) {
            // A blank rating from the details falls back to the list entry's rating.
            val rating = details?.rating?.takeIf { it.isNotBlank() } ?: movie.rating
            // The year is the first four characters of the release date. A rating shows only when
            // it is neither blank nor "0", so "7.5" becomes "★ 7.5" while "0" drops out. Up to 5
            // plot lines are shown.
            detailsHeader(
                movie.name,
                metaLine(details?.releaseDate?.take(4) ?: "", details?.duration ?: "", details?.genre ?: "",
                    if (rating.isNotBlank() && rating != "0") "★ $rating" else ""),
                details?.plot ?: "",
                5,
                viewModel,
            )
            if (details != null && details.director.isNotBlank()) {
                Text(I18n.tr("Director: {0}", details.director), color = color(ScreenColors.DIM_TEXT), fontSize = 14.sp,
                    modifier = Modifier.padding(top = 10.dp))
            }
            Spacer(Modifier.height(10.dp))
            cast()
            Spacer(Modifier.height(22.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
                // A positive resume position shows Resume plus From the start, with the requester
                // on Resume. Otherwise a single Play button gets it, so the requester always lands
                // on the first button. For example, resumeMs 754000 labels Resume with 12:34.
                if (resumeMs > 0L) {
                    detailsButton(I18n.tr("▶ Resume {0}", clockText(resumeMs)), focusRequester) { onPlay(false) }
                    detailsButton(I18n.tr("↺ From the start"), null) { onPlay(true) }
                } else {
                    detailsButton(I18n.tr("▶ Play"), focusRequester) { onPlay(false) }
                }
                // The My List label comes from the myListLabel slot, composed inside tvButton's
                // row where the content colour is white.
                tvButton(onToggleMyList, Modifier, PaddingValues(horizontal = 20.dp, vertical = 10.dp), myListLabel)
            }
        }
    }
}

/**
 * The series details over the backdrop: title, info and plot, the My List button and the season
 * row on the left; the selected season's episodes on the right, each with its saved progress.
 * [focusRequester] sits on the episode at [startIndex].
 */
@Composable
fun seriesDetailsBody(
    series: Series,
    details: SeriesInfo?,
    viewModel: DetailsViewModel,
    listState: LazyListState,
    episodes: List<Episode>,
    resumeEntries: Map<Any?, Any?>,
    startIndex: Int,
    focusRequester: FocusRequester,
    onPlayEpisode: (Int) -> Unit,
    onToggleMyList: () -> Unit,
    myListLabel: @Composable RowScope.() -> Unit,
    seasons: @Composable () -> Unit,
) {
    Row(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 40.dp)) {
        Column(Modifier.width(400.dp).fillMaxHeight()) {
            // Unlike the movie body, the rating comes only from the series entry. The plot falls
            // back to series.plot when the details' plot is missing or blank, and up to 6 plot
            // lines are shown.
            detailsHeader(
                series.name,
                metaLine(details?.releaseDate?.take(4) ?: "", details?.genre ?: "",
                    if (series.rating.isNotBlank() && series.rating != "0") "★ ${series.rating}" else ""),
                details?.plot?.takeIf { it.isNotBlank() } ?: series.plot,
                6,
                viewModel,
            )
            Spacer(Modifier.height(20.dp))
            tvButton(onToggleMyList, Modifier, PaddingValues(horizontal = 20.dp, vertical = 10.dp), myListLabel)
            Spacer(Modifier.height(20.dp))
            // The Seasons heading and the seasons slot appear only once the details hold at least
            // one season entry.
            if (details != null && details.episodesBySeason.isNotEmpty()) {
                Text(I18n.tr("Seasons"), color = color(ScreenColors.DIM_TEXT), fontSize = 14.sp)
                Spacer(Modifier.height(8.dp))
                seasons()
            }
        }
        Spacer(Modifier.width(32.dp))
        // The episode list takes the remaining width and scrolls with the caller's listState, so
        // the scroll position belongs to whoever owns that state.
        LazyColumn(
            Modifier.weight(1f).fillMaxHeight(),
            state = listState,
            contentPadding = PaddingValues(vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keying by episode id keeps each row's remembered state with its episode when the
            // list changes. The resume entry is looked up under "episode:" plus the id, and a
            // missing one gives null. The requester goes only to the row at startIndex, so an
            // index outside the list attaches it to no row.
            itemsIndexed(episodes, key = { _, episode -> episode.id }) { index, episode ->
                val entry = resumeEntries["episode:" + episode.id] as ResumeEntry?
                // The player starts an episode from its saved position by itself.
                episodeRow(episode, entry, if (index == startIndex) focusRequester else null) { onPlayEpisode(index) }
            }
        }
    }
}

/** One episode: "E<n>", its title, its length and how far it was watched. */
@Composable
private fun episodeRow(episode: Episode, entry: ResumeEntry?, focusRequester: FocusRequester?, onClick: () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val shape = RoundedCornerShape(12.dp)
    // Focus shows through both a lighter fill and a 2 dp white border. Unfocused rows keep a
    // transparent border over a darker translucent fill.
    Row(
        Modifier
            .fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .clip(shape)
            .background(if (focused) Color.White.copy(alpha = 0.2f) else Color.Black.copy(alpha = 0.35f), shape)
            .border(2.dp, if (focused) Color.White else Color.Transparent, shape)
            .clickable(interactionSource = interaction, indication = null, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The episode number sits in a fixed 48 dp column, so titles line up across rows.
        Text("E" + episode.num, color = color(Palette.GRADIENT_START), fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.width(48.dp))
        Column(Modifier.weight(1f)) {
            // A blank title falls back to the translated "Episode {0}" filled with the episode
            // number.
            Text(episode.title.ifBlank { I18n.tr("Episode {0}", episode.num) }, color = Color.White, fontSize = 16.sp,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The length shows only when durationSecs is positive, converted to milliseconds for
            // clockText. For example, 2700 s gives 45:00.
            val length = if (episode.durationSecs > 0) clockText(episode.durationSecs * 1000L) else ""
            // With no entry there is no progress text, a finished entry reads Watched, and any
            // other entry fills its saved position into the template. For example, 90000 ms gives
            // 1:30.
            val watched = when {
                entry == null -> ""
                entry.isFinished() -> I18n.tr("Watched")
                else -> I18n.tr("{0} watched", clockText(entry.positionMs))
            }
            // metaLine drops empty parts, so the line is omitted when neither length nor progress
            // is known.
            val line = metaLine(length, watched)
            if (line.isNotEmpty()) Text(line, color = color(ScreenColors.DIM_TEXT), fontSize = 13.sp)
            // The bar appears only for a started, unfinished episode: a 3 dp translucent track
            // with a gradient fill whose width fraction is entry.progress().
            if (entry != null && !entry.isFinished()) {
                Box(Modifier.padding(top = 6.dp).fillMaxWidth().height(3.dp).clip(RoundedCornerShape(2.dp)).background(Color(0x33FFFFFF))) {
                    Box(
                        Modifier.fillMaxWidth(entry.progress()).height(3.dp)
                            .background(Brush.horizontalGradient(listOf(color(Palette.GRADIENT_START), color(Palette.GRADIENT_END)))),
                    )
                }
            }
        }
    }
}
