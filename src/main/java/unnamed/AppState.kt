package unnamed

import androidx.compose.ui.Modifier

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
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

/** The root's sections: the home, and those its menu and buttons open. */
enum class Section { HOME, LIVE_TV, MOVIES, SERIES, SETTINGS }

data class AccountDetails(
    val username: String,
    val host: String,
    val status: String,
    val expiry: String,
    val created: String,
    val maxConnections: String,
    val activeConnections: String
)

/** Programmes by channel id; a snapshot map, so the screens recompose when an EPG arrives. */
typealias EpgCache = SnapshotStateMap<Int, List<ShortEpgItem>>

object ListFactory {
    @JvmStatic
    fun defaultLoadSteps(): List<LoadStep> = listOf(
        LoadStep("panel", I18n.tr("Signing in"), LoadState.WAIT),
        LoadStep("live", I18n.tr("Live channels"), LoadState.WAIT)
    )

    // The screens' (ComposeUiUtils') size modifiers, lists and buttons.

    /** Modifier.fillMaxSize(). */
    @JvmField
    val FILL_MAX_SIZE = FillModifier(1f)

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun fillMaxWidth(modifier: androidx.compose.ui.Modifier, fraction: Float): Modifier =
        modifier.fillMaxWidth(fraction)

    /** Modifier.height in dp. */
    @JvmStatic
    fun height(modifier: androidx.compose.ui.Modifier, dp: Float): Modifier = modifier.height(dp.dp)

    /** Modifier.width in dp. */
    @JvmStatic
    fun width(modifier: androidx.compose.ui.Modifier, dp: Float): Modifier = modifier.width(dp.dp)

    /** Modifier.size in dp. */
    @JvmStatic
    fun size(modifier: androidx.compose.ui.Modifier, dp: Float): Modifier = modifier.size(dp.dp)

    /** A one-element list. */
    @JvmStatic
    fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)

    /** The non-null elements, in order. */
    @JvmStatic
    fun listOfNotNull(elements: Array<out Any?>): List<Any> = kotlin.collections.listOfNotNull(*elements)

    /**
     * The screens' primary button (the TV Button, filled in the accent colour): [content] is its
     * label row. In [mask] (the TV Button's defaults) bit 3 means enabled was not given: enabled.
     */
    @JvmStatic
    fun primaryButton(
        onClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
        content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = TvButtons.button(onClick, modifier, mask and 8 != 0 || enabled, true, content, composer)

    /** The screens' secondary button (the TV OutlinedButton: translucent until focused). */
    @JvmStatic
    fun secondaryButton(
        onClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier?, style: Any?,
        content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int,
    ) = TvButtons.button(onClick, modifier, true, false, content, composer)

    /** A read-only list of [items] in order (kotlin's listOf). */
    @JvmStatic
    fun listOf(items: Array<out Any?>): List<Any?> = items.toList()

    /** Thrown when a counted index overflows Int (kotlin's throwIndexOverflow). */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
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
    @JvmField
    val sortOrder = mutableStateOf(prefs.getString("sort", "number")!!)
    val outputFormat = mutableStateOf(prefs.getString("format", "ts")!!)
    val autoplayLastChannel = mutableStateOf(prefs.getBoolean("autoplay", false))
    @JvmField
    val weatherLocation = mutableStateOf(prefs.getString("weather", "")!!)

    /** Sets the channel order ("name": A–Z, else by channel number) and keeps it under "sort". */
    fun saveSortOrder(order: String) {
        prefs.edit().putString("sort", order).apply()
        sortOrder.value = order
    }

    /** Sets the weather city (blank: automatic) and keeps it under "weather". */
    fun saveWeatherLocation(city: String) {
        prefs.edit().putString("weather", city.trim()).apply()
        weatherLocation.value = city.trim()
    }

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
