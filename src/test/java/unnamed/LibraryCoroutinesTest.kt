/*
 * Tests the library-copy coroutine pieces under Robolectric: a latest-value flow transform, a
 * state producer job, a cache release loop with its static helpers, and pointer-gesture lambdas.
 * Each test launches the code under test inside runBlocking, so it shares one thread with the test
 * body, and the test yields a few times after each input so that code can run before the
 * assertions. The cache tests feed work through the Host fake, whose channel gates awaitWork, and
 * read back what the loop did from Host's counters and lists. The gesture tests feed events
 * through the Pointers fake instead. Each test ends its coroutine by cancelling the job or by
 * cancelling the input channel.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.collection.MutableScatterSet
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Robolectric: compose's pointer events read android.os.Build. */
@RunWith(RobolectricTestRunner::class)
class LibraryCoroutinesTest {

    // ---- ResumeContinuation: the latest-value transform

    @Test
    fun latestTransformCancelsThePreviousTransform() = runBlocking {
        // Each new upstream value cancels the running transform at its delay, so only the last
        // value reaches "end". Trace: start 1, then 2 cancels it, start 2, then 3 cancels that,
        // start 3, and only 3 gets through the 50 ms delay to emit end 3.
        val upstream = flow { emit(1); emit(2); emit(3) }
        val out = LatestTransformFlow({ v -> emit("start $v"); delay(50); emit("end $v") }, upstream).toList()
        assertEquals(listOf("start 1", "start 2", "start 3", "end 3"), out)
    }

    @Test
    fun latestTransformFailureAfterSuspensionReachesTheCollector() = runBlocking {
        // The throw comes after a delay, so it happens after the transform has suspended and
        // resumed, not during the first call; the test checks that the failure still propagates
        // out of toList.
        val flow = LatestTransformFlow({ delay(10); throw IllegalStateException("broken $it") }, flow { emit(7) })
        try {
            flow.toList()
            fail("no failure")
        } catch (e: IllegalStateException) {
            assertEquals("broken 7", e.message)
        }
    }

    // ---- StateProducerJob

    @Test
    fun producerWritesTheStateInTheCallersContextForEveryKind() = runBlocking {
        // Both kind bytes are run, and for each the block must have finished by the time invoke
        // returns, with the write made under the caller's CoroutineName.
        for (kind in listOf<Byte>(0, 1)) {
            val state = mutableStateOf<Any?>(null)
            var name: String? = null
            withContext(CoroutineName("caller")) {
                StateProducerJob(kind, { it.value = "made"; name = it.coroutineContext[CoroutineName]?.name }, state).invoke(this)
            }
            assertEquals("made", state.value)
            assertEquals("caller", name)
        }
    }

    // ---- CacheReleaseCoroutine

    private class Entry : CacheEntry {
        /**
         * These counters let the release test check that each entry is released or completed
         * exactly once.
         */
        var released = 0
        var completed = 0
        override fun release() { released++ }
        override fun complete() { completed++ }
        override fun invalidate(scope: Any?, instance: Any?) {}
    }

    private class Host : CacheHost {
        override val lock = Any()
        override val pending = ArrayList<Any?>()
        val posted = ArrayList<Int>()
        /**
         * The counter starts at 5 so the step test can see the loop reset it to 0; each tag the
         * notifier receives is recorded in posted.
         */
        override val signals = CacheSignals(AtomicInteger(5), Notifier { posted += it.tag })
        /**
         * The channel is unlimited, so send never suspends the test. Each Boolean sent becomes the
         * result of one awaitWork, and hasWork then reports it.
         */
        val work = Channel<Boolean>(Channel.UNLIMITED)
        var ready = false
        var finished = 0
        val reported = ArrayList<CacheEntry>()
        override suspend fun awaitWork() { ready = work.receive() }
        override fun hasWork() = ready
        override fun finishStep() { finished++ }
        override fun onEntryReleased(entry: CacheEntry) { reported += entry }
    }

    @Test
    fun releaseLoopRunsAStepOnlyForSignalledWorkWithTheSameScratchLists() = runBlocking {
        val host = Host()
        val steps = ArrayList<ReleaseStep>()
        // The block adds steps.size to toRecompose before storing the step. A second step
        // therefore sees index 1 added to a list that still holds 0, which shows the lists are
        // reused and not cleared between steps.
        val job = launch { CacheReleaseCoroutine(host, null).runSteps { step -> step.toRecompose += steps.size; steps += step } }
        // Three yields let the loop reach awaitWork; nothing has been sent yet, so no step can
        // have run.
        repeat(3) { yield() }
        assertEquals(0, steps.size)
        // With false, awaitWork returns but hasWork is false, so the loop must go back to waiting
        // without running a step.
        host.work.send(false)
        repeat(3) { yield() }
        assertEquals(0, steps.size)
        // With true, exactly one step runs. finishStep is called once, the counter drops from 5 to
        // 0, and a single tag is posted.
        host.work.send(true)
        repeat(3) { yield() }
        assertEquals(1, steps.size)
        assertEquals(1, host.finished)
        assertEquals(0, host.signals.counter.get())
        assertEquals(listOf(13), host.posted)
        host.work.send(true)
        repeat(3) { yield() }
        assertEquals(2, steps.size)
        assertSame(steps[0].toRecompose, steps[1].toRecompose)
        assertSame(steps[0].modifiedValues, steps[1].modifiedValues)
        assertEquals(listOf<Any?>(0, 1), steps[1].toRecompose)
        // The loop waits for work forever, so the job has to be cancelled to let runBlocking
        // return.
        job.cancel()
    }

    @Test
    fun releaseAllReleasesReportsCompletesAndClearsEverything() {
        val host = Host()
        val applied = Entry()
        val late = List(12) { Entry() }
        val done = Entry()
        val composed = Entry()
        val list = arrayListOf<Any?>("a")
        val list2 = arrayListOf<Any?>("b")
        val list3 = arrayListOf<CacheEntry>(applied)
        // The set holds twelve entries, and every one of them must be released and reported.
        val set = MutableScatterSet<Any?>().apply { late.forEach { add(it) } }
        val set2 = MutableScatterSet<Any?>().apply { add(done) }
        val set3 = MutableScatterSet<Any?>().apply { add("modified") }
        val set4 = MutableScatterSet<Any?>().apply { add(composed) }
        CacheReleaseCoroutine.releaseAll(host, list, list2, list3, set, set2, set3, set4)
        assertTrue(list.isEmpty() && list2.isEmpty() && list3.isEmpty())
        assertTrue(set.isEmpty() && set2.isEmpty() && set3.isEmpty() && set4.isEmpty())
        assertEquals(1, applied.released)
        assertTrue(late.all { it.released == 1 })
        assertEquals(1, composed.released)
        assertEquals(1, done.completed)
        assertEquals(0, done.released)
        // The plain strings in list, list2 and set3 are only cleared. done, from set2, is
        // completed but neither released nor reported.
        assertEquals(setOf<CacheEntry>(applied, composed) + late, host.reported.toSet())
        // 14 = applied + 12 late + composed. The exact count catches an entry that is reported
        // twice.
        assertEquals(14, host.reported.size)
    }

    @Test
    fun drainPendingCopiesOnlyThisBatchAndEmptiesThePending() {
        val host = Host()
        host.pending.addAll(listOf("x", "y"))
        val list = arrayListOf<Any?>("old")
        // list started with "old" and ends as exactly x, y, so drainPending replaces the list's
        // contents with the pending batch and then empties pending.
        CacheReleaseCoroutine.drainPending(list, host)
        assertEquals(listOf<Any?>("x", "y"), list)
        assertTrue(host.pending.isEmpty())
    }

    // ---- TouchModeSuspendLambda and PointerGestureLambdas, on a pointer input fed by the test

    private class Pointers : PointerInputScope {
        val events = Channel<PointerEvent>(Channel.UNLIMITED)
        private var current: PointerEvent? = null
        /**
         * The ordinal of the last pass served. awaitPointerEvent returns the same event as the
         * passes go forward (Main, then Final) and takes the next event from the channel only when
         * a pass repeats or goes back. Example: after Final (ordinal 2), a Main request (1 ≤ 2)
         * receives a new event.
         */
        private var lastPass = -1
        private var time = 0L
        private var last = Offset.Zero
        private var down = false
        override val size = IntSize(100, 100)
        override val density = 1f
        override val fontScale = 1f
        override val viewConfiguration = object : ViewConfiguration {
            override val longPressTimeoutMillis = 500L
            override val doubleTapTimeoutMillis = 300L
            override val doubleTapMinTimeMillis = 40L
            override val touchSlop = 8f
        }
        private val scope = object : AwaitPointerEventScope {
            override val size = this@Pointers.size
            override val density = 1f
            override val fontScale = 1f
            override val viewConfiguration = this@Pointers.viewConfiguration
            override val currentEvent get() = current ?: PointerEvent(emptyList())
            override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
                if (current == null || pass.ordinal <= lastPass) current = events.receive()
                lastPass = pass.ordinal
                return current!!
            }
        }

        /**
         * Runs the block directly in the fake scope, without an interceptor. If the block finishes
         * at once, its value is returned; if it suspends, the caller's continuation is resumed
         * with its result later.
         */
        override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
            suspendCoroutineUninterceptedOrReturn { c ->
                block.startCoroutineUninterceptedOrReturn(scope, Continuation(EmptyCoroutineContext) { c.resumeWith(it) })
            }

        /** Sends the pointer's next state: at [x], [y], pressed or not. */
        suspend fun send(x: Float, y: Float, pressed: Boolean, type: PointerType = PointerType.Touch) {
            val position = Offset(x, y)
            // Each change carries the current and previous uptime, position and pressed state, so
            // gesture code can see down, move and up transitions. Time advances 10 ms per send.
            val change = PointerInputChange(PointerId(0), time + 10, position, pressed, time, last, down, false, type)
            time += 10
            last = position
            down = pressed
            events.send(PointerEvent(listOf(change)))
            // Five yields let the gesture coroutine consume the event before the caller asserts.
            repeat(5) { yield() }
        }
    }

    @Test
    fun emitLoopFollowsTouchAndMouseInput() = runBlocking {
        val active = mutableStateOf(true)
        val pointers = Pointers()
        // A mouse event must turn active off and a touch press must turn it back on.
        val job = launch { TouchModeSuspendLambda(ScreenModel(ScreenController(active)), null).detectTouchMode(pointers) }
        pointers.send(1f, 1f, false, PointerType.Mouse)
        assertFalse(active.value)
        pointers.send(2f, 2f, true)
        assertTrue(active.value)
        // Cancelling the channel makes the next receive throw, which ends the detector loop so
        // join returns.
        pointers.events.cancel()
        job.join()
    }

    private class Press {
        var at: Offset? = null
        var released: Boolean? = null
        val tapped = ArrayList<Offset>()
        /**
         * The handler records where the press began, then whether tryAwaitRelease returned true
         * (released) or false (cancelled).
         */
        val handler: suspend PressGestureScope.(Offset) -> Unit = { position -> at = position; released = tryAwaitRelease() }
    }

    @Test
    fun detectTapAndPressPressesThenReleasesAndReportsTheTap() = runBlocking {
        val pointers = Pointers()
        val press = Press()
        val job = launch {
            PointerGestureLambdas().detectTapAndPress(pointers, this, press.handler, { press.tapped += it }, PressState(pointers))
        }
        pointers.send(10f, 20f, true)
        assertEquals(Offset(10f, 20f), press.at)
        // While the pointer is still down, tryAwaitRelease has not returned, so released stays
        // null.
        assertEquals(null, press.released)
        pointers.send(10f, 20f, false)
        job.join()
        assertEquals(true, press.released)
        assertEquals(listOf(Offset(10f, 20f)), press.tapped)
    }

    @Test
    fun detectTapAndPressCancelsThePressWhenThePointerLeaves() = runBlocking {
        val pointers = Pointers()
        val press = Press()
        val job = launch {
            PointerGestureLambdas().detectTapAndPress(pointers, this, press.handler, { press.tapped += it }, PressState(pointers))
        }
        pointers.send(10f, 20f, true)
        // x = 300 is outside the 100×100 size. The press is cancelled: tryAwaitRelease returns
        // false and no tap is reported.
        pointers.send(300f, 20f, true)
        job.join()
        assertEquals(false, press.released)
        assertTrue(press.tapped.isEmpty())
    }

    @Test
    fun detectDragPassesThePressOnToTheDrag() = runBlocking {
        val pointers = Pointers()
        val seen = ArrayList<String>()
        val job = launch {
            PointerGestureLambdas().detectDrag(
                pointers,
                { seen += "start ${it.y}" },
                { true },
                { seen += "end" },
                { seen += "cancel" },
                { _, amount -> seen += "drag ${amount.y}" },
            )
        }
        pointers.send(10f, 10f, true)
        pointers.send(10f, 23f, true)
        pointers.send(10f, 40f, true)
        pointers.send(10f, 40f, false)
        job.join()
        // touchSlop is 8. Moving from y = 10 to y = 23 (13 px) passes the slop: start gets y 23,
        // and the first drag is the excess 13 − 8 = 5. The next move gives 40 − 23 = 17, and
        // lifting the pointer gives end.
        assertEquals(listOf("start 23.0", "drag 5.0", "drag 17.0", "end"), seen)
    }
}
