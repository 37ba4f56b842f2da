package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.SurfaceView
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.kabelkraker.tv.R
import kotlinx.coroutines.launch

/** The start: creates the view models and sets the root composable. */
class MainActivity : ComponentActivity() {
    val liveTvViewModel: LiveTvViewModel by viewModels()
    val browseViewModel: ContentBrowseViewModel by viewModels()
    val detailsViewModel: DetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailsViewModel.browse = browseViewModel
        setContent { AppRoot(liveTvViewModel, browseViewModel, detailsViewModel) }
    }
}

/**
 * Shows the screen the state calls for: the intro at each start, the language picker until a language
 * is chosen, then the licence gate, loading, failure, the add-playlist form while there is no playlist,
 * else the sections. Each screen is one of the program's own screen functions.
 */
@Composable
fun AppRoot(viewModel: LiveTvViewModel, browse: ContentBrowseViewModel, details: DetailsViewModel) {
    val context = LocalContext.current
    var intro by remember { mutableStateOf(true) }
    var languageChosen by remember { mutableStateOf(Languages.load(context)) }
    val state = viewModel.uiState.value
    Box(Modifier.fillMaxSize().background(Color(0xFF10161E))) {
        when {
            intro -> key("intro") { LanguageScreens.ParticleBackground({ intro = false }, currentComposer, 0) }
            !languageChosen -> key("picker") {
                LanguageScreens.LanguagePicker({ code: Any? ->
                    Languages.choose(context, code as String)
                    languageChosen = true
                }, currentComposer, 0)
            }
            viewModel.currentPlaylist()?.isTrialExpired() == true ->
                key("trial") { ComposeUiUtils.renderTrialEndedScreen(viewModel, currentComposer, 0) }
            state is LoadingState -> Column(Modifier.padding(32.dp)) {
                Line(stringResource(R.string.app_name))
                Line(state.message)
                viewModel.loadStatuses.value.forEach { Line(it.label + "  " + it.state.name.lowercase()) }
            }
            state is FailureState -> Column(Modifier.padding(32.dp)) { Line(state.message) }
            state is MessageState || state == IdleState -> key("add") {
                ComposeUiUtils.renderAddPlaylistScreen(viewModel, PlaylistFormState.of(state), currentComposer, 0)
            }
            else -> Sections(viewModel, browse, details)
        }
    }
}

/** The player, the details, the ◀ menu or the section; Back returns to the screen before. */
@Composable
private fun Sections(viewModel: LiveTvViewModel, browse: ContentBrowseViewModel, details: DetailsViewModel) {
    val player = browse.playerState.value
    val opened = browse.openedItem.value
    val section = viewModel.selectedSection.value
    var menu by remember { mutableStateOf(false) }
    val fullScreen = viewModel.fullScreen.value && section == Section.LIVE_TV
    LaunchedEffect(opened) {
        val api = viewModel.currentClient()
        if (api != null && opened is VodStream) details.showMovie(api, opened)
        if (api != null && opened is Series) details.showSeries(api, opened)
    }
    BackHandler(player == null && (menu || opened != null || section != Section.HOME)) {
        when {
            fullScreen -> viewModel.fullScreen.value = false
            menu -> menu = false
            opened != null -> {
                details.close()
                browse.open(null)
            }
            else -> viewModel.selectedSection.value = Section.HOME
        }
    }
    when {
        player != null -> key("player") { PlayerUiUtils.playerScreen(player, currentComposer, 0) }
        // The live channel full screen, on the preview's video view of the view model's player.
        fullScreen -> key("live") {
            AndroidView({ PreviewVideoView(viewModel, 1).invoke(it) as SurfaceView }, Modifier.fillMaxSize().background(Color.Black),
                onRelease = { PreviewVideoRelease(5).invoke(it) }, update = { PreviewVideoView(viewModel, 0).invoke(it) })
        }
        opened is VodStream -> key("movie") { MovieDetailsScreen(details, currentComposer, 0) }
        opened is Series -> key("series") { SeriesDetailsScreen(details, currentComposer, 0) }
        menu -> SectionMenu {
            menu = false
            viewModel.selectedSection.value = it
        }
        section == Section.HOME -> key(section) {
            // The home says "Use ◀ for the menu": ◀ where the focus can go no further left opens it.
            val focusManager = LocalFocusManager.current
            Box(Modifier.onKeyEvent {
                val left = it.type == KeyEventType.KeyDown && it.key.nativeKeyCode == KeyEvent.KEYCODE_DPAD_LEFT
                if (left && !focusManager.moveFocus(FocusDirection.Left)) menu = true
                left
            }) { ComposeUiUtils.renderHomeScreen(viewModel, browse, currentComposer, 0) }
        }
        section == Section.LIVE_TV -> key(section) { LiveTvScreen(viewModel, currentComposer, 0) }
        section == Section.SETTINGS -> key(section) { SettingsSection(viewModel, browse) }
        else -> key(section) { BrowseSection(viewModel, browse, section == Section.SERIES) }
    }
}

/** The plain list of the sections that ◀ opens on the home. */
@Composable
private fun SectionMenu(onChoose: (Section) -> Unit) {
    val focus = remember { FocusRequester() }
    val labels = listOf("Home", "Live TV", "Movies", "Series", "Settings")
    Column(Modifier.padding(32.dp)) {
        Section.entries.forEachIndexed { index, section ->
            val modifier = if (index == 0) Modifier.focusRequester(focus) else Modifier
            Line(I18n.tr(labels[index]), modifier.clickable { onChoose(section) })
        }
    }
    LaunchedEffect(Unit) { focus.requestFocus() }
}

/**
 * The Movies or Series section, composed from the program's rows and cards: the server's categories
 * as an item row (PlayerSetupFunction kind 1), the selected one's titles as poster cards (ComposeLambda
 * kind 0); a card opens its details.
 */
@Composable
private fun BrowseSection(viewModel: LiveTvViewModel, browse: ContentBrowseViewModel, series: Boolean) {
    val api = viewModel.currentClient() ?: return
    var categories by remember { mutableStateOf<List<Category>>(emptyList()) }
    val focus = remember { FocusRequester() }
    val select: (Any?) -> Any? = { category ->
        val id = (category as Category).id
        if (series) browse.selectSeriesCategory(api, id) else browse.selectMovieCategory(api, id)
    }
    LaunchedEffect(series) {
        categories = api.getCategories(if (series) "get_series_categories" else "get_vod_categories")
        // Back from the details comes here again: the category shown before stays selected.
        val shown = if (series) browse.selectedSeriesCategory.value else browse.selectedMovieCategory.value
        (categories.firstOrNull { it.id == shown } ?: categories.firstOrNull())?.let(select)
        // The list lays its first row out in a later frame; then it can take the focus.
        repeat(2) { withFrameNanos { } }
        if (categories.isNotEmpty()) focus.requestFocus()
    }
    val items: List<Any> = if (series) browse.seriesItems.value else browse.movieItems.value
    Row(Modifier.fillMaxSize().padding(24.dp)) {
        LazyColumn(Modifier.width(200.dp)) {
            PlayerSetupFunction(ArrayList(categories), I18n.tr(if (series) "Series" else "Movies"), focus, select, select, null, 1).invoke(this)
        }
        LazyVerticalGrid(GridCells.Adaptive(140.dp), Modifier.padding(start = 16.dp)) {
            items(items) { item -> Box(Modifier.padding(8.dp)) { HomePosterCard(item) { browse.open(item) } } }
        }
    }
}

/**
 * The Settings section: the four settings rows (ComposeLambda kinds 9 to 12) and the callbacks they
 * take; the weather row asks for a city, the groups row shows live TV on the user's first group.
 */
@Composable
private fun SettingsSection(viewModel: LiveTvViewModel, browse: ContentBrowseViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var typing by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { DownloadCache.measure(context, viewModel, browse) }
    if (typing) {
        var city by remember { mutableStateOf(viewModel.settings.weatherLocation.value) }
        val focus = remember { FocusRequester() }
        TextField(city, { city = it }, Modifier.padding(32.dp).focusRequester(focus), label = { Text(I18n.tr("City")) },
            singleLine = true, keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                viewModel.settings.saveWeatherLocation(city.trim())
                typing = false
            }))
        LaunchedEffect(Unit) { focus.requestFocus() }
        return
    }
    // The first row takes the focus, so the remote's keys move through the rows at once.
    val rows = remember { FocusRequester() }
    LaunchedEffect(Unit) { rows.requestFocus() }
    LazyColumn(Modifier.padding(32.dp).focusRequester(rows)) {
        SettingsRows.addTo(this, { _: Any? -> scope.launch { DownloadCache.clear(context, viewModel, browse) } },
            DownloadCache.size, { _: Any? -> typing = true }, viewModel, { _: Any? ->
                viewModel.favoriteGroups().keys.firstOrNull()?.let { viewModel.selectCategory("" + it) }
                viewModel.selectedSection.value = Section.LIVE_TV
            })
    }
}

@Composable
private fun Line(text: String, modifier: Modifier = Modifier) =
    Text(text, color = Color.White, fontSize = 18.sp, modifier = modifier.padding(top = 8.dp))
