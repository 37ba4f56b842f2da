package unnamed

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import org.json.JSONObject

/**
 * Watch progress of movies and episodes, kept in the "watch_history" SharedPreferences: one
 * JSON value per storage key, "movie:<id>" or "episode:<id>", with the title, the position and
 * the duration in milliseconds and the time it was saved. The details screens read it for Resume;
 * the player saves it while playing.
 */
object WatchHistory {
    private const val PREFS = "watch_history"

    /** Counts the saves, so that a composition reading it is redrawn when progress changes. */
    private val saves = mutableIntStateOf(0)

    /** The number of saves so far; read in composition, it changes whenever progress is saved. */
    @JvmStatic
    fun version(): Int = saves.intValue

    /** The saved position of [key] ("movie:42"), or 0 when there is none or it was watched to the end. */
    @JvmStatic
    fun positionFor(context: Context, key: String): Long {
        val entry = read(key, prefs(context).getString(key, null) ?: return 0L) ?: return 0L
        return if (entry.isFinished()) 0L else entry.positionMs
    }

    /** Every saved entry, the most recently saved first. */
    @JvmStatic
    fun entries(context: Context): List<ResumeEntry> =
        prefs(context).all.mapNotNull { (key, value) -> (value as? String)?.let { read(key, it) } }
            .sortedByDescending { it.savedAt }

    /** Saves [positionMs] of [durationMs] for [key] ("movie:<id>" or "episode:<id>") under [title]. */
    @JvmStatic
    fun save(context: Context, key: String, title: String, positionMs: Long, durationMs: Long) {
        if (positionMs <= 0L) return
        val value = JSONObject()
            .put("title", title)
            .put("position", positionMs)
            .put("duration", durationMs)
            .put("saved", System.currentTimeMillis())
        prefs(context).edit().putString(key, value.toString()).apply()
        saves.intValue++
    }

    /** Forgets the progress of [key]. */
    @JvmStatic
    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
        saves.intValue++
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun read(key: String, json: String): ResumeEntry? = runCatching {
        val obj = JSONObject(json)
        ResumeEntry(
            ResumeMedia(key, obj.optString("title")),
            obj.optLong("position"),
            obj.optLong("duration"),
            obj.optLong("saved"),
        )
    }.getOrNull()
}

/** What a resume entry is about: a movie or an episode, by its storage key, with its title. */
class ResumeMedia(private val key: String, @JvmField val title: String) {
    /** "movie:<id>" or "episode:<id>". */
    fun storageKey(): String = key

    /** "movie" or "episode". */
    fun kind(): String = key.substringBefore(':')

    /** The stream id after the kind. */
    fun id(): String = key.substringAfter(':')
}

/** One saved position: the [media], where it stopped and how long it is (ms), and when it was saved. */
class ResumeEntry(
    @JvmField val media: ResumeMedia,
    @JvmField val positionMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val savedAt: Long,
) {
    /** Watched to within 30 seconds of the end: Resume then starts again from the beginning. */
    fun isFinished(): Boolean = durationMs > 0L && positionMs >= durationMs - 30_000L

    /** The part watched, 0..1, or 0 without a duration. */
    fun progress(): Float = if (durationMs > 0L) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
}
