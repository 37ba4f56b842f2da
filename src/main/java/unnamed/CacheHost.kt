package unnamed

import androidx.collection.MutableScatterSet
import java.util.concurrent.atomic.AtomicInteger

/**
 * What CacheReleaseCoroutine's release loop works for (the recomposer's side of
 * runRecomposeAndApplyChanges): a lock, the work waiting to be inserted, and the signals
 * reset and posted after each step.
 */
interface CacheHost {
    val lock: Any
    val pending: ArrayList<Any?>
    val signals: CacheSignals

    /** Suspends until work has been signalled. */
    suspend fun awaitWork()

    /** Whether there is work for a step now. */
    fun hasWork(): Boolean

    /** Called after each step has run. */
    fun finishStep()

    /** Told, under [lock], of each entry released. */
    fun onEntryReleased(entry: CacheEntry)
}

/** An entry the release loop holds between steps (a composition). */
interface CacheEntry {
    /** Drops the entry's pending changes. */
    fun release()

    /** Marks the entry's changes as applied. */
    fun complete()

    /** Invalidates [scope] of this entry, optionally for [instance]. */
    fun invalidate(scope: Any?, instance: Any?)
}

/** Counts the signals since the last step, and tells [notifier] when a step has finished. */
class CacheSignals(val counter: AtomicInteger, val notifier: Notifier)

/** Hands each posted action to [listener]. */
class Notifier(private val listener: (ReleaseSignal) -> Unit) {
    fun post(action: ReleaseSignal) = listener(action)
}

/** An action posted with its [tag]. */
class ReleaseSignal(val tag: Int)

/**
 * One step of the release loop for [owner], with the loop's scratch lists and sets: the same
 * instances are handed to every step.
 */
class ReleaseStep(
    val owner: CacheHost,
    val modifiedValues: MutableScatterSet<Any?>,
    val alreadyComposed: MutableScatterSet<Any?>,
    val toRecompose: ArrayList<Any?>,
    val toInsert: ArrayList<Any?>,
    val toLateApply: MutableScatterSet<Any?>,
    val toApply: ArrayList<CacheEntry>,
    val toComplete: MutableScatterSet<Any?>,
    val modifiedValuesSet: MutableSet<Any?>,
)

/** Runs each step of the release loop (the recomposer's frame clock). */
fun interface StepRunner {
    suspend fun runStep(step: ReleaseStep)
}
