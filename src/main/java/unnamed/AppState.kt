package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import org.json.JSONObject

/** What the root shows: a loading text, a message (the sign-in / add-playlist state), a failure, nothing to show, or the screens. */
sealed class UiState

data class LoadingState(val message: String) : UiState()

/** code 1: a playlist is being added; code 2: an error of the add is shown. */
data class MessageState(val message: String? = null, val code: Int = 0) : UiState() {
    /** A message that a refresh of the session must not replace (an add in progress). */
    val isFinal: Boolean get() = code == 1
}

data class FailureState(val message: String) : UiState()

object IdleState : UiState()

object ReadyState : UiState()

enum class LoadState { WAIT, RUN, DONE }

data class LoadStep(val key: String, val label: String, val state: LoadState)

enum class Section { HOME }

data class AccountDetails(
    val username: String,
    val host: String,
    val status: String,
    val expiry: String,
    val created: String,
    val maxConnections: String,
    val activeConnections: String
)

/** The channel list's scroll window. */
typealias PageWindow = LazyListState

/** Programmes by channel id; a snapshot map, so the screens recompose when an EPG arrives. */
typealias EpgCache = SnapshotStateMap<Int, List<ShortEpgItem>>

object ListFactory {
    @JvmStatic
    fun defaultLoadSteps(): List<LoadStep> = listOf(
        LoadStep("panel", I18n.tr("Signing in"), LoadState.WAIT),
        LoadStep("live", I18n.tr("Live channels"), LoadState.WAIT)
    )
}

object I18n {
    /** The pattern with each {n} replaced by the n-th argument. */
    @JvmStatic
    fun tr(pattern: String, vararg args: Any?): String {
        var text = pattern
        args.forEachIndexed { i, arg -> text = text.replace("{$i}", arg.toString()) }
        return text
    }
}

object ChannelScreenUtils {
    /** Favourite groups (name to channel ids), kept as JSON under "groups" in the "favorites" preferences. */
    @JvmStatic
    fun loadFavoriteGroups(context: Context): Map<String, List<Int>> {
        val json = JSONObject(context.getSharedPreferences("favorites", 0).getString("groups", null) ?: "{}")
        return json.keys().asSequence().associateWith { name ->
            val ids = json.getJSONArray(name)
            List(ids.length()) { ids.getInt(it) }
        }
    }
}

/** Sorts channels: kind 8 by name, kind 7 (radio) by number, then name. */
class SortKey(private val kind: Int) : Comparator<Channel> {
    override fun compare(a: Channel, b: Channel): Int = when (kind) {
        8 -> a.name.compareTo(b.name, ignoreCase = true)
        else -> compareValuesBy(a, b, { it.num }, { it.name.lowercase() })
    }
}

/** The keys of the number order: kind 16 puts channels without a number last, 17 the number, 18 the name. */
class SortSelector(private val kind: Int) : (Channel) -> Comparable<*>? {
    override fun invoke(channel: Channel): Comparable<*>? = when (kind) {
        16 -> channel.num <= 0
        17 -> channel.num
        else -> channel.name.lowercase()
    }
}

/** The settings the code reads, kept in the "settings" preferences. */
class PreferenceStore(context: Context) {
    val prefs = context.getSharedPreferences("settings", 0)
    val playlistIndex = mutableStateOf(prefs.getInt("playlist", 0))
    val selectedSourceIndex get() = playlistIndex
    val sortOrder = mutableStateOf(prefs.getString("sort", "number")!!)
    val outputFormat = mutableStateOf(prefs.getString("format", "ts")!!)
    val autoplayLastChannel = mutableStateOf(prefs.getBoolean("autoplay", false))
    val weatherLocation = mutableStateOf(prefs.getString("weather", "")!!)

    fun hiddenCategories(): Set<String> = prefs.getStringSet("hidden", emptySet())!!

    /** A category the user locked, or one whose name marks adult content. */
    fun isLocked(key: String, name: String): Boolean =
        key in prefs.getStringSet("locked", emptySet())!! || ADULT.containsMatchIn(name)

    private companion object {
        val ADULT = Regex("adult|xxx|18\\+", RegexOption.IGNORE_CASE)
    }
}

/** The portal client: CableApi's portal calls use no instance state, so any instance serves. */
@JvmField
val PortalApi: CableApi = CableApi.KIND_0
