/*
 * Tests each library-copy class through its own interface: a Job that cannot be cancelled,
 * continuation and result-forwarding helpers, a Media3 seek table and metadata entry, a playlist
 * item, a text selection command run through Compose's EditProcessor, a parcelable grid state, an
 * okio file system, and Compose modifier nodes. The Compose tests render in a Robolectric
 * ComponentActivity at mdpi, where 1 dp equals 1 px, so pixel positions can be checked directly.
 * Frames and launched coroutines are advanced only by idle(). File tests work under a fresh
 * TemporaryFolder for each test.
 */
package unnamed

import android.os.Looper
import android.os.Parcel
import android.util.SparseArray
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.SeekPoint
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonDisposableHandle
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import okio.Buffer
import okio.Path.Companion.toPath
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.FileNotFoundException
import java.io.IOException
import java.time.Duration

/** The library-copy files, each through its own code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class LibraryPiecesTest {
    /**
     * JUnit creates the folder before each test and deletes it afterwards, so file names do not
     * collide between tests.
     */
    @get:Rule val tmp = TemporaryFolder()

    // NonCancellableJob

    @Test
    fun nonCancellableJobLetsCleanupRunInACancelledCoroutine() = runBlocking {
        var cleanedUp = false
        val job = launch {
            try {
                awaitCancellation()
            } finally {
                // Swapping this Job into the context takes the cancelled job out of it, so yield
                // no longer throws and the cleanup code can finish.
                withContext(NonCancellableJob.INSTANCE) {
                    yield() // would throw in the cancelled job
                    cleanedUp = true
                }
            }
        }
        // The yield lets the launched body reach awaitCancellation. A coroutine cancelled before
        // it is dispatched never runs its body, so the finally block would never execute.
        yield()
        job.cancelAndJoin()
        assertTrue(cleanedUp)
    }

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
    @Test
    fun nonCancellableJobIgnoresCancelAttachesNoChildAndNeverCompletes() {
        val job: Job = NonCancellableJob.INSTANCE
        job.cancel(null)
        assertTrue(job.isActive)
        assertFalse(job.isCancelled || job.isCompleted)
        // Even with the Job passed as parent, the child gets no parent and the Job lists no
        // children, so the child has to be cancelled separately.
        val child = GlobalScope.launch(job) { awaitCancellation() }
        assertNull(child.parent)
        assertEquals(0, job.children.count())
        // Without this cancel the child would wait forever in GlobalScope.
        child.cancel()
        var ran = false
        // Both forms of invokeOnCompletion hand back NonDisposableHandle and never call the
        // handler, because this Job never completes.
        assertSame(NonDisposableHandle, job.invokeOnCompletion { ran = true })
        assertSame(NonDisposableHandle, job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { ran = true })
        assertFalse(ran)
        assertThrows(UnsupportedOperationException::class.java) { runBlocking { job.join() } }
        // It is never cancelling, so asking for its cancellation exception fails with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { job.getCancellationException() }
        assertSame(job, (EmptyCoroutineContext + job)[Job])
    }

    // ContinuationState, FlowContinuation, CollectorContinuation, ResultForwarder

    @Test
    fun continuationStateCompleteThrowsAndResumedDropsResults() {
        // COMPLETE rejects both context and resumeWith, while RESUMED quietly drops results and
        // reports an empty context.
        assertThrows(IllegalStateException::class.java) { ContinuationState.COMPLETE.context }
        assertThrows(IllegalStateException::class.java) { ContinuationState.COMPLETE.resumeWith(Result.success(1)) }
        assertEquals("This continuation is already complete", ContinuationState.COMPLETE.toString())
        ContinuationState.RESUMED.resumeWith(Result.success(1))
        assertSame(EmptyCoroutineContext, ContinuationState.RESUMED.context)
    }

    @Test
    fun continuationsMarkTheirLabelAndReenterTheirOwner() {
        val results = mutableListOf<Result<Any?>>()
        val completion = Continuation<Any?>(EmptyCoroutineContext) { results.add(it) }
        // FlowContinuation re-enters withTimeoutOrNull with a zero timeout, which gives null.
        val flow = FlowContinuation(completion)
        // Each continuation must keep the result it was resumed with and leave its label negative.
        flow.resumeWith(Result.success("value"))
        assertEquals("value", flow.result)
        assertTrue(flow.label < 0)
        // CollectorContinuation re-enters its owner (invoke) with itself.
        var calls = 0
        val owner = { _: Any?, _: Any?, _: Any? -> calls++; "done" }
        val collector = CollectorContinuation(owner, FlowContinuation(completion))
        collector.resumeWith(Result.success(5))
        assertEquals(1, calls)
        assertEquals(5, collector.result)
        assertTrue(collector.label < 0)
        // The shared completion receives null twice, one null from each FlowContinuation, and
        // never receives "done" or 5 directly.
        assertEquals(listOf(Result.success<Any?>(null), Result.success<Any?>(null)), results)
    }

    @Test
    fun resultForwarderHandsEachResultToItsReceiver() {
        val seen = mutableListOf<ForwardedResult>()
        val handler = ResultHandler { seen.add(it) }
        // The arguments follow a Kotlin function reference: arity 1, bound receiver, declaring
        // class, method name and JVM signature, and flags 0.
        val forwarder = ResultForwarder(1, handler, ResultHandler::class.java, "handle", "handle(Lunnamed/ForwardedResult;)V", 0)
        val result = object : ForwardedResult {}
        assertSame(Unit, forwarder.invoke(result))
        assertEquals(listOf(result), seen)
    }

    // SeekTable, Mp4AlternateGroupKey, PlaybackItem

    private fun table(trackId: Int, vararg tracks: Pair<Int, LongArray>): SeekTable {
        val times = SparseArray<LongArray>()
        val offsets = SparseArray<LongArray>()
        for ((track, t) in tracks) {
            times.put(track, t)
            // The offset for entry i of a track is 1000 + 100·i + track id. Example: entry 1 of
            // track 2 is 1102.
            offsets.put(track, LongArray(t.size) { 1000L + 100L * it + track })
        }
        // 555 is the position the table reports when no entry applies.
        return SeekTable(times, offsets, 9_000_000L, 555L, trackId)
    }

    @Test
    fun seekTableFindsTheFloorEntryOfItsTrack() {
        val table = table(2, 1 to longArrayOf(0L, 500L), 2 to longArrayOf(100L, 200L, 300L))
        val point = SeekPoint(200L, 1102L)
        // 250 falls between 200 and 300, so the floor entry is 200 at index 1, giving offset 1102.
        // Past the end, 10 000 takes the last entry, 300 at index 2, giving offset 1202.
        assertEquals(SeekMap.SeekPoints(point, point), table.getSeekPoints(250L))
        assertEquals(SeekMap.SeekPoints(SeekPoint(300L, 1202L)), table.getSeekPoints(10_000L))
        assertTrue(table.isSeekable && !table.isLive)
        assertEquals(9_000_000L, table.durationUs)
    }

    @Test
    fun seekTableFallsBackToTheLowestTrackAndStartsBeforeTheFirstEntryOrWhenEmpty() {
        val fallback = table(7, 4 to longArrayOf(0L, 400L), 9 to longArrayOf(0L, 10L))
        // Track 7 is absent, so the lowest track, 4, is used. 450 gives the floor entry 400 at
        // index 1, with offset 1000 + 100 + 4 = 1104.
        assertEquals(SeekMap.SeekPoints(SeekPoint(400L, 1104L)), fallback.getSeekPoints(450L))
        val start = SeekMap.SeekPoints(SeekPoint(0L, 555L))
        // 50 lies before the first entry (100), and the empty track has no entries at all; both
        // give time 0 at position 555.
        assertEquals(start, table(1, 1 to longArrayOf(100L, 200L)).getSeekPoints(50L))
        assertEquals(start, table(1, 1 to longArrayOf()).getSeekPoints(50L))
    }

    @Test
    fun mp4AlternateGroupKeyIsAMetadataEntryKeyedByGroupId() {
        val key = Mp4AlternateGroupKey(3)
        val metadata = Metadata(key)
        // Populating MediaMetadata from this entry changes nothing, and the entry wraps no bytes
        // or format.
        assertEquals(MediaMetadata.Builder().build(), MediaMetadata.Builder().populateFromMetadata(metadata).build())
        assertNull(metadata[0].wrappedMetadataBytes)
        assertNull(metadata[0].wrappedMetadataFormat)
        assertEquals(key, Mp4AlternateGroupKey(3))
        assertNotEquals(key, Mp4AlternateGroupKey(4))
        // Equality and the hash depend on the group id alone; the hash is the id itself.
        assertEquals(3, key.hashCode())
        assertEquals("Mp4AlternateGroup: 3", key.toString())
    }

    @Test
    fun playbackItemPassesItsArgumentsToTheParentInOrder() {
        // The two nulls, second and sixth, are not checked. The other eleven arguments must come
        // back from the fields in this order.
        val item = PlaybackItem("u", null, 1L, 2, 3L, null, "t", "a", 4L, 5L, true, true, false)
        assertEquals(listOf<Any?>("u", 1L, 2, 3L, "t", "a", 4L, 5L, true, true, false),
            listOf(item.url, item.durationUs, item.relativeDiscontinuitySequence, item.relativeStartTimeUs,
                item.fullSegmentEncryptionKeyUri, item.encryptionIV, item.byteRangeOffset, item.byteRangeLength,
                item.hasGapTag, item.isIndependent, item.isPreload))
    }

    // SetSelectionCommand

    private fun select(text: String, start: Int, end: Int): TextRange {
        val processor = EditProcessor()
        // Starts from a collapsed caret at 0 with no input session, then applies the single
        // command and returns the resulting selection.
        processor.reset(TextFieldValue(text, TextRange(0)), null)
        return processor.apply(listOf(SetSelectionCommand(start, end))).selection
    }

    @Test
    fun setSelectionCommandClampsAndOrdersTheSelection() {
        assertEquals(TextRange(1, 3), select("hello", 1, 3))
        // 12 is clamped to the length 5 and −3 to 0, and the pair is put in order, giving 0 to 5.
        assertEquals(TextRange(0, 5), select("hello", 12, -3))
        // A reversed pair (7, 2) comes back ordered as 2 to 7.
        assertEquals(TextRange(2, 7), select("hello world", 7, 2))
        assertEquals(TextRange(4), select("hello", 4, 4))
        assertEquals(SetSelectionCommand(1, 2), SetSelectionCommand(1, 2))
        assertEquals("SetSelectionCommand(start=1, end=2)", SetSelectionCommand(1, 2).toString())
    }

    // ParcelableGridState

    private fun roundTrip(state: ParcelableGridState): ParcelableGridState {
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            // Reading starts from wherever the position is, so the parcel must be rewound after
            // writing.
            parcel.setDataPosition(0)
            return ParcelableGridState.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun parcelableGridStateRoundTripsThroughItsCreator() {
        val state = ParcelableGridState().apply {
            scrollPosition = 7; itemCount = 40; spanCount = 3; spanSizes = intArrayOf(1, 2, 1)
            selectionCount = 2; selectedIds = intArrayOf(11, 12); isExpanded = true; isSelected = true
            items = arrayListOf("a", "b")
        }
        val back = roundTrip(state)
        // isLoaded was never set, so it comes back false.
        assertEquals(listOf<Any?>(7, 40, 3, listOf(1, 2, 1), 2, listOf(11, 12), true, false, true, listOf("a", "b")),
            listOf(back.scrollPosition, back.itemCount, back.spanCount, back.spanSizes.toList(), back.selectionCount,
                back.selectedIds.toList(), back.isExpanded, back.isLoaded, back.isSelected, back.items))
    }

    @Test
    fun parcelableGridStateSkipsArraysForZeroCounts() {
        // With zero counts and no items, the arrays and the item list are not written and come
        // back null, while the plain fields still round-trip.
        val back = roundTrip(ParcelableGridState().apply { scrollPosition = 2; isLoaded = true })
        assertNull(back.spanSizes)
        assertNull(back.selectedIds)
        assertTrue(back.isLoaded)
        assertNull(back.items)
        assertEquals(2, back.scrollPosition)
    }

    // FileSystemBase

    private val fs: FileSystemBase = SystemFileSystem()

    /**
     * Converts the temporary folder's path into an okio Path.
     */
    private fun path(name: String) = tmp.root.path.toPath().resolve(name)

    @Test
    fun fileSystemWritesReadsListsAndDeletes() {
        val file = path("b.txt")
        fs.sink(file, false).buffer().use { it.writeUtf8("hello world") }
        fs.sink(file, false).buffer().use { it.writeUtf8("hi") } // truncates
        assertEquals("hi", fs.source(file).buffer().use { it.readUtf8() })
        val handle = fs.openReadWrite(file)
        assertEquals(2L, handle.size())
        handle.write(0L, "yo".toByteArray(), 0, 2)
        handle.close()
        assertEquals("yo", fs.source(file).buffer().use { it.readUtf8() })
        // With mustCreate true, the sink creates a new empty file.
        fs.sink(path("a.txt"), true).close()
        tmp.newFolder("c")
        // The listing is expected in name order: a.txt, b.txt, then the folder c.
        assertEquals(listOf(path("a.txt"), file, path("c")), fs.list(tmp.root.path.toPath()))
        val info = fs.metadataOrThrow(file)
        assertTrue(info.isRegularFile && !info.isDirectory)
        assertEquals(2L, info.size)
        assertTrue(fs.metadataOrNull(path("c")).isDirectory)
        fs.delete(file)
        fs.delete(file) // already gone: not an error
        assertFalse(fs.exists(file))
    }

    @Test
    fun fileSystemReportsMissingFilesAndFailures() {
        val missing = path("missing")
        assertNull(fs.metadataOrNull(missing))
        assertEquals("no such file: $missing", assertThrows(FileNotFoundException::class.java) { fs.metadataOrThrow(missing) }.message)
        assertThrows(FileNotFoundException::class.java) { fs.list(missing) }
        assertThrows(FileNotFoundException::class.java) { fs.source(missing) }
        val file = path("f")
        fs.sink(file, false).close()
        // Listing a regular file fails with an IOException, not a FileNotFoundException.
        assertEquals("failed to list $file", assertThrows(IOException::class.java) { fs.list(file) }.message)
        // With mustCreate true, an existing file is refused.
        assertEquals("$file already exists.", assertThrows(IOException::class.java) { fs.sink(file, true) }.message)
        tmp.newFolder("d").resolve("x").createNewFile()
        // A directory that still has a file in it cannot be deleted.
        assertEquals("failed to delete ${path("d")}", assertThrows(IOException::class.java) { fs.delete(path("d")) }.message)
    }

    // Compose pieces: OffsetModifierElement, DeferredLoader, PageColors

    private fun activity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Advances the main looper 300 ms in six 50 ms steps, with short real pauses between them, so
     * composition, layout and launched coroutines can settle before assertions.
     */
    private fun idle() = repeat(6) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }

    @Test
    fun offsetElementPlacesItsContentAndRemeasuresOnlyWhenTheOffsetChanges() {
        var x by mutableStateOf(10f)
        var recompose by mutableIntStateOf(0)
        var measures = 0
        var left = -1f
        val activity = activity()
        activity.setContent {
            // Reading recompose subscribes the content to it, so incrementing it recomposes
            // without changing the offset.
            recompose.let { }
            // remember keeps one lambda instance, so the layout modifier stays equal across
            // recompositions. Only a real change, such as a new offset, then shows up as an extra
            // measure.
            val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult = remember {
                { m, c -> measures++; val p = m.measure(c); layout(p.width, p.height) { p.place(0, 0) } }
            }
            Box(Modifier.then(OffsetModifierElement(x)).layout(measure).size(5.dp).onGloballyPositioned { left = it.positionInRoot().x })
        }
        idle()
        assertEquals(10f, left)
        val before = measures
        recompose++
        idle()
        // Recomposing with the same x produces an equal element, so the node is kept and nothing
        // is remeasured.
        assertEquals(before, measures)
        x = 25f
        idle()
        assertEquals(25f, left)
        assertTrue(measures > before)
    }

    @Test
    fun offsetElementEqualityHashAndText() {
        assertEquals(OffsetModifierElement(3f), OffsetModifierElement(3f))
        assertNotEquals(OffsetModifierElement(3f), OffsetModifierElement(4f))
        assertEquals(1231, OffsetModifierElement(0f).hashCode())
        // With one argument, y defaults to 0 and rtlAware to true.
        assertEquals("OffsetModifierElement(x=3.0.dp, y=0.0.dp, rtlAware=true)", OffsetModifierElement(3f).toString())
    }

    /**
     * Wraps DeferredLoader as a modifier node and sets its responder on create and on update.
     * Equality by responder identity lets recompositions reuse the node.
     */
    private class LoaderElement(val responder: BringIntoViewResponder) : ModifierNodeElement<DeferredLoader>() {
        override fun create() = DeferredLoader().also { it.responder = responder }
        override fun update(node: DeferredLoader) { node.responder = responder }
        override fun equals(other: Any?) = other is LoaderElement && other.responder === responder
        override fun hashCode() = responder.hashCode()
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Test
    fun deferredLoaderBringsAChildRectIntoViewInItsOwnCoordinates() {
        var asked: Rect? = null
        var forParent: Rect? = null
        val responder = object : BringIntoViewResponder {
            override fun calculateRectForParent(localRect: Rect): Rect = localRect.also { forParent = it }
            override suspend fun bringChildIntoView(localRect: () -> Rect?) { asked = localRect() }
        }
        val requester = BringIntoViewRequester()
        lateinit var scope: CoroutineScope
        activity().setContent {
            scope = rememberCoroutineScope()
            Box(Modifier.offset { IntOffset(3, 4) }.then(LoaderElement(responder))) {
                Box(Modifier.offset { IntOffset(10, 20) }.size(30.dp).bringIntoViewRequester(requester))
            }
        }
        idle()
        scope.launch { requester.bringIntoView() }
        idle()
        // The child's 30 dp box at offset (10, 20) gives the rect 10, 20, 40, 50 in the loader's
        // own coordinates. The outer (3, 4) offset does not appear, because the rect stays local
        // to the loader.
        assertEquals(Rect(10f, 20f, 40f, 50f), asked)
        assertEquals(Rect(10f, 20f, 40f, 50f), forParent)
        // For a new, unattached node with a null second argument, localRectOf returns null.
        assertNull(DeferredLoader.localRectOf(DeferredLoader(), null, { RectValue(Rect.Zero) }))
    }

    @Test
    fun pageColorsAreTheDefaultTextSelectionColors() {
        var default: TextSelectionColors? = null
        activity().setContent { default = LocalTextSelectionColors.current }
        idle()
        // With no theme set, this is the value LocalTextSelectionColors provides by default.
        assertEquals(default, PageColors.defaultSelectionColors)
    }
}
