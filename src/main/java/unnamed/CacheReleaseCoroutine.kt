/*
 * Runs an endless loop that waits on a CacheHost for work, runs each unit of it through a
 * StepRunner as a ReleaseStep built over one set of working collections, then resets the host's
 * signal counter and posts a ReleaseSignal. The collections are created once in runSteps and
 * handed to every step. releaseAll empties all of them under host.lock: entries held for apply,
 * late apply and already-composed are released and reported to the host, and those in toComplete
 * are completed. drainPending moves the host's pending items into toInsert under the same lock,
 * and forEachFull walks scatter sets by reading their metadata and element arrays.
 */
package unnamed

import java.util.ArrayList
import androidx.collection.MutableScatterSet
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/**
 * Suspend lambda that waits for pending work on [owner] and runs a [ReleaseStep] for it, in an endless loop.
 */
class CacheReleaseCoroutine(
    val owner: CacheHost,
    continuation: Continuation<Unit>?
) : SuspendBase(3, continuation) {

    /**
     * Every ReleaseStep receives these same collection instances, so whatever one step leaves in
     * them is still there for the next step unless something clears it.
     */
    suspend fun runSteps(runner: StepRunner) {
        val toRecompose = ArrayList<Any?>()
        val toInsert = ArrayList<Any?>()
        val toApply = ArrayList<CacheEntry>()
        val toLateApply = MutableScatterSet<Any?>()
        val toComplete = MutableScatterSet<Any?>()
        val modifiedValues = MutableScatterSet<Any?>()
        // modifiedValuesSet is a MutableSet view over modifiedValues, so an add through either one
        // shows in both; the step receives both forms.
        val modifiedValuesSet = modifiedValues.asMutableSet()
        val alreadyComposed = MutableScatterSet<Any?>()
        // Empty block: only waits until the lock is free
        synchronized(owner.lock) {
        }

        // The first wait comes before the loop, so the loop body runs only after awaitWork
        // returns.
        owner.awaitWork()

        while (true) {
            if (owner.hasWork()) {
                val step = ReleaseStep(owner, modifiedValues, alreadyComposed, toRecompose, toInsert, toLateApply, toApply, toComplete, modifiedValuesSet)
                runner.runStep(step)

                // The host finishes the step before the counter is reset and the signal is posted.
                owner.finishStep()
                val signals = owner.signals
                signals.counter.set(0)
                signals.notifier.post(ReleaseSignal(13))
            }

            synchronized(owner.lock) {
            }

            owner.awaitWork()
        }
    }

    companion object {
        @JvmStatic
        fun releaseAll(
            host: CacheHost,
            toRecompose: ArrayList<Any?>,
            toInsert: ArrayList<Any?>,
            toApply: ArrayList<CacheEntry>,
            toLateApply: MutableScatterSet<Any?>,
            toComplete: MutableScatterSet<Any?>,
            modifiedValues: MutableScatterSet<Any?>,
            alreadyComposed: MutableScatterSet<Any?>
        ) {
            // Everything is cleared while holding host.lock. Released entries are reported to the
            // host through onEntryReleased, toComplete entries are completed rather than released, and
            // modifiedValues is only emptied.
            synchronized(host.lock) {
                toRecompose.clear()
                toInsert.clear()
                val size = toApply.size
                // The size is read once before the loop. Each entry is released before the host is
                // told about it, and the list is cleared only after every entry has been reported.
                for (i in 0 until size) {
                    val entry = toApply[i]
                    entry.release()
                    host.onEntryReleased(entry)
                }
                toApply.clear()
                // forEachFull yields Any?, so the cast throws if anything other than a CacheEntry
                // was stored here.
                toLateApply.forEachFull { obj ->
                    val entry = obj as CacheEntry
                    entry.release()
                    host.onEntryReleased(entry)
                }
                toLateApply.clear()
                // These entries are completed, not released, and the host is not notified about
                // them.
                toComplete.forEachFull { obj ->
                    val entry = obj as CacheEntry
                    entry.complete()
                }
                toComplete.clear()
                modifiedValues.clear()
                alreadyComposed.forEachFull { obj ->
                    val entry = obj as CacheEntry
                    entry.release()
                    host.onEntryReleased(entry)
                }
                alreadyComposed.clear()
            }
        }

        @JvmStatic
        fun drainPending(toInsert: ArrayList<Any?>, host: CacheHost) {
            // toInsert is cleared outside the lock, and only the copying and emptying of
            // host.pending is guarded. Afterwards toInsert holds the pending items in their
            // original order and pending is empty.
            toInsert.clear()
            synchronized(host.lock) {
                val pending = host.pending
                val size = pending.size
                var i = 0
                while (i < size) {
                    toInsert.add(pending[i])
                    i++
                }
                host.pending.clear()
            }
        }

        // Visits every occupied slot; a control byte below 0x80 marks a full slot
        private inline fun MutableScatterSet<Any?>.forEachFull(block: (Any?) -> Unit) {
            val ctrl = metadata
            val arr = elements
            // pos is the index of the last metadata word that is read; with fewer than two words
            // there is nothing to visit.
            val pos = ctrl.size - 2
            if (pos < 0) return
            var i = 0
            while (true) {
                var w = ctrl[i]
                if ((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // The final group is cut to 7 slots, and the walk returns right after it.
                    val max = if (i == pos) 7 else 8
                    for (k in 0 until max) {
                        if ((w and 0xFFL) < 128L) {
                            // The element index is the group number times 8 plus the byte
                            // position; for example, group 2 at byte 3 reads element 19.
                            block(arr[(i shl 3) + k])
                        }
                        // Moves the next slot's control byte into the low 8 bits.
                        w = w shr 8
                    }
                    if (max != 8) return
                }
                if (i == pos) return
                i++
            }
        }
    }
}

/** The set's metadata: one control byte a slot, below 0x80 for a full slot. */
val MutableScatterSet<Any?>.metadata: LongArray
    get() = LibraryInternals.metadata(this)

/**
 * Element storage indexed by slot; forEachFull reads only the positions whose control byte marks
 * the slot full.
 */
val MutableScatterSet<Any?>.elements: Array<Any?>
    get() = LibraryInternals.elements(this)
