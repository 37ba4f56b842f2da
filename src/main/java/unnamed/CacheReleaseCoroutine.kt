package unnamed

import java.util.ArrayList
import unnamed.ReleaseSignal as TaggedAction
import kotlin.coroutines.Continuation

/**
 * Suspend lambda that waits for pending work on [owner] and runs a [ReleaseStep] for it, in an endless loop.
 */
class CacheReleaseCoroutine(
    val owner: CacheHost,
    continuation: Continuation<Unit>?
) : SuspendBase(3, continuation) {

    /**
     * The scratch lists and sets are created once, and the same instances go to every ReleaseStep,
     * so their contents carry over from one iteration to the next.
     */
    suspend fun release(collector: StepRunner) {
        val emitted = ArrayList<Any?>()
        val loaded = ArrayList<Any?>()
        val frames = ArrayList<CacheEntry>()
        val primarySet = HashSetCore()
        val secondarySet = HashSetCore()
        val groupSet = HashSetCore()
        val pageGroup = PageGroup(groupSet)
        val extraSet = HashSetCore()
        // Empty block: only waits until the lock is free
        synchronized(owner.lock) {
        }

        // Suspends before the first check, so a step runs only after work has been signalled.
        owner.awaitWork()

        while (true) {
            if (owner.hasWork()) {
                val step = ReleaseStep(owner, groupSet, extraSet, emitted, loaded, primarySet, frames, secondarySet, pageGroup)
                collector.runStep(step)

                owner.finishStep()
                // After each finished step the signal counter is reset to 0, and then the notifier
                // is posted.
                val signals = owner.signals
                (signals.counter as AtomicCounter).set(0)
                (signals.notifier as Notifier).post(TaggedAction(13))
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
            list: ArrayList<Any?>,
            list2: ArrayList<Any?>,
            list3: ArrayList<CacheEntry>,
            set: HashSetCore,
            set2: HashSetCore,
            set3: HashSetCore,
            set4: HashSetCore
        ) {
            // Everything is cleared while holding host.lock. Released entries are reported to the
            // host through onEntryReleased, set2 entries are completed rather than released, and
            // set3 is only emptied.
            synchronized(host.lock) {
                list.clear()
                list2.clear()
                val size = list3.size
                for (i in 0 until size) {
                    val entry = list3[i]
                    entry.release()
                    host.onEntryReleased(entry)
                }
                list3.clear()
                set.forEachFull { obj ->
                    val numberState = obj as CacheEntry
                    numberState.release()
                    host.onEntryReleased(numberState)
                }
                set.clear()
                set2.forEachFull { obj ->
                    val numberState = obj as CacheEntry
                    numberState.complete()
                }
                set2.clear()
                set3.clear()
                set4.forEachFull { obj ->
                    val numberState = obj as CacheEntry
                    numberState.release()
                    host.onEntryReleased(numberState)
                }
                set4.clear()
            }
        }

        @JvmStatic
        fun drainPending(list: ArrayList<Any?>, host: CacheHost) {
            // The list is emptied first so it holds only this batch. host.pending is copied and
            // cleared under the same lock, so no item is copied twice.
            list.clear()
            synchronized(host.lock) {
                val list2 = host.pending
                val size = list2.size
                var i = 0
                while (i < size) {
                    list.add(list2[i])
                    i++
                }
                host.pending.clear()
            }
        }

        // Visits every occupied slot; a control byte below 0x80 marks a full slot
        private inline fun HashSetCore.forEachFull(block: (Any?) -> Unit) {
            val ctrl = control
            val arr = elements
            // pos is the index of the last control word. With fewer than two words, nothing is
            // visited.
            val pos = ctrl.size - 2
            if (pos < 0) return
            var i = 0
            while (true) {
                var w = ctrl[i]
                // Skips a whole group of eight slots when the test finds none of them full.
                if ((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // The last control word covers only seven slots.
                    val max = if (i == pos) 7 else 8
                    for (k in 0 until max) {
                        if ((w and 0xFFL) < 128L) {
                            block(arr[(i shl 3) + k])
                        }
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
