@file:JvmName("HomeGrid")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

// The home (ComposeUiUtils.renderHomeScreen's content, HomeScreenContent) and the add-to-list
// dialog's body (AddToListContent): plugin-compiled composables Java calls with (args..., composer,
// changed).

/**
 * The home: a vertical list on the app background: the hero with the clock (renderHero),
 * then the home list of PlayerSetupFunction kind 3 (header, the info line with the Xtream account
 * and the portal's playlists, "Your channels" with [shortcuts], the row groups), scrolled so that
 * the focused row stays in view.
 */
@Composable
fun homeGrid(
    viewModel: LiveTvViewModel,
    browse: ContentBrowseViewModel,
    serverInfo: SessionInfo?,
    shortcuts: List<Any?>,
    focus: FocusRequester,
    clock: MutableLongState,
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val state = remember { DetailState() }
    // The row groups follow what the view models hold: the newest movies and series, the titles
    // to continue watching and the radio stations.
    val movies = browse.newestMovies.value
    val series = browse.newestSeries.value
    val resumeEntries = remember(WatchHistory.version()) { WatchHistory.entries(context) }
    val radio = viewModel.radioChannels.value
    SideEffect {
        state.mainRows.value = movies
        state.moreRows.value = series
        state.extraRows.value = resumeEntries
        state.otherRows.value = radio
    }
    val account = viewModel.accountInfo.value
    val details = ProgramDetails(
        if (account == null) "" else account.username + " @ " + account.host,
        if (account == null) "" else listOf(account.status, account.expiry).filter { it.isNotBlank() }.joinToString(" · "),
        serverInfo?.playlists.orEmpty(),
    )
    // A card of the rows opens its details; a channel (radio) plays on live TV; a resume entry opens
    // its movie when the rows know it.
    state.onOpen = { item ->
        when (item) {
            is Channel -> {
                viewModel.selectChannel(item)
                viewModel.playChannel(item)
                viewModel.selectedSection.value = Section.LIVE_TV
            }
            is ResumeEntry -> movies.firstOrNull { it is VodStream && item.media.kind() == "movie" && "" + it.id == item.media.id() }?.let(browse::open)
            else -> browse.open(item)
        }
    }
    // The hero's Play (or Watch live TV) holds [focus]; the header's card gets none, or the two would
    // both take the start's focus request and the list would scroll away from the hero.
    val content = PlayerSetupFunction(details, shortcuts, state, viewModel, null, listState, 3.toByte())
    LazyColumn(Modifier.fillMaxSize().background(toColor(Palette.BACKGROUND)), state = listState) {
        // The hero with the clock, then the home list.
        // The focus in the hero shows all of it, with the clock: the whole hero asks to be in view beside
        // the focused button, and the list shows the larger request that fits, the hero from the list's top.
        item(key = "hero") {
            val hero = remember { BringIntoViewRequester() }
            Box(Modifier.bringIntoViewRequester(hero).onFocusChanged { if (it.hasFocus) scope.launch { hero.bringIntoView() } }) {
                ComposeUiUtils.renderHero(viewModel, browse, clock.longValue, focus, currentComposer, 0)
            }
        }
        content.invoke(this as LazyListScope)
    }
}

/**
 * The add-to-list dialog's body: a button for each list ([listNames]: Favourites, then the custom
 * lists), "✓" before those that hold [channel] ([containing]); choosing one adds the channel to it
 * or takes it out. "+ New list" asks for a name ([creating]): the typed name ([newListName]) with
 * Done creates that list with the channel.
 */
@Composable
fun addToListBody(
    inputFocus: FocusRequester,
    viewModel: LiveTvViewModel,
    channel: Channel,
    listNames: List<*>,
    containing: Set<*>,
    creating: MutableState<Any?>,
    newListName: MutableState<Any?>,
    listFocus: FocusRequester,
) {
    Column(Modifier.padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        listNames.forEachIndexed { index, entry ->
            val name = entry as String
            val label = if (name in containing) "✓  " + I18n.tr(name) else I18n.tr(name)
            screenButton({ viewModel.toggleInList(name, channel.id) }, if (index == 0) Modifier.focusRequester(listFocus) else Modifier, true, false) {
                Text(label)
            }
        }
        if (creating.value == true) {
            val create = {
                viewModel.addToNewList(newListName.value as String, channel.id)
                newListName.value = ""
                creating.value = false
            }
            OutlinedTextField(
                newListName.value as String,
                { newListName.value = it },
                Modifier.focusRequester(inputFocus),
                singleLine = true,
                placeholder = { Text(I18n.tr("Name of the new list")) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { create() }),
            )
        } else {
            screenButton({ creating.value = true }, Modifier, true, false) { Text("+  " + I18n.tr("New list")) }
        }
    }
}
