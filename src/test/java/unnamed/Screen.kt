package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.test.platform.app.InstrumentationRegistry
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModelProvider
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.imageDecoderEnabled
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInputEvent
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Reads a compose screen without ui-test: its texts, clicks, keys and a PNG of it. */
class Screen(val activity: Activity) {
    companion object {
        /**
         * Starts MainActivity as a TV runs it: out of touch mode, so the keys move the focus. Frames
         * come only as the clock advances ([framesFollowClock], the default), so the intro plays and
         * an animation can't keep an idle call from returning; without it Robolectric runs frames at
         * once, as far as the intro's end.
         */
        fun start(framesFollowClock: Boolean = true): Screen {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            ShadowChoreographer.setPaused(framesFollowClock)
            forgetEarlierTests()
            return Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        }

        /**
         * Undoes what a test before this one left in static state, as a new process would: compose's
         * main dispatcher believes its frame callback and its task still wait in the Choreographer and
         * the main looper, which Robolectric emptied; the view models' factory keeps the application of that test.
         */
        private fun forgetEarlierTests() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            for (flag in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
                AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.set(dispatcher, false)
            }
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
            // Coil's singleton keeps that test's application as well. Its loader here decodes with BitmapFactory:
            // Robolectric's native ImageDecoder, called from Coil's worker threads, can abort the JVM ("JniConstants:
            // Class not found: java/nio/FloatBuffer").
            SingletonImageLoader.setUnsafe { ImageLoader.Builder(it).imageDecoderEnabled(false).build() }
        }
    }

    fun idle(ms: Long = 200) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A device draws each frame, and compose measures what changed when it draws; Robolectric doesn't draw.
            root()?.measureAndLayoutForTest()
            Thread.sleep(5)
        }
    }

    /** Idles until [check] holds, for at most [seconds]; else fails with [what] and the texts shown. */
    fun waitUntil(what: String = "", seconds: Int = 10, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!check() && System.currentTimeMillis() < end) idle(100)
        assertTrue("$what: " + texts(), check())
    }

    /** Idles until [text] shows, for at most [seconds]. */
    fun waitFor(text: String, seconds: Int = 10) = waitUntil(text, seconds) { text in texts() }

    /** The topmost compose window: a dialog's while one is open, else the activity's. */
    private fun root(): ViewRootForTest? {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.map { global.getRootView(it) }.filter { ownedBy(it) }.mapNotNull { find(it) }.lastOrNull()
            ?: find(activity.window.decorView)
    }

    /** Whether a window belongs to this activity (not to one an earlier test started). */
    private fun ownedBy(view: View): Boolean {
        var context: android.content.Context? = view.context
        while (context is android.content.ContextWrapper) {
            if (context === activity) return true
            context = context.baseContext
        }
        return false
    }

    private fun find(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }

    fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        root()?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
        return out
    }

    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    fun click(text: String) {
        val node = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The TV remote the keys come from: a real (not virtual) D-pad device, for which text fields let D-pad keys move the focus. */
    private val remote = InputDevice.Builder().setId(7).setName("remote").setSources(InputDevice.SOURCE_KEYBOARD or InputDevice.SOURCE_DPAD).build()

    fun key(code: Int) {
        val view = (root() as? View)?.rootView ?: activity.window.decorView
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val time = SystemClock.uptimeMillis()
            val event = KeyEvent(time, time, action, code, 0, 0, remote.id, 0, 0, remote.sources)
            Shadow.extract<ShadowInputEvent>(event).setDevice(remote)
            view.dispatchKeyEvent(event)
        }
        idle()
    }

    /** A long press of [code]: down, a repeated down, then up (the channel rows' hold OK). */
    fun hold(code: Int) {
        val view = (root() as? View)?.rootView ?: activity.window.decorView
        val down = SystemClock.uptimeMillis()
        for ((action, repeat) in listOf(KeyEvent.ACTION_DOWN to 0, KeyEvent.ACTION_DOWN to 1, KeyEvent.ACTION_UP to 0)) {
            val event = KeyEvent(down, SystemClock.uptimeMillis(), action, code, repeat, 0, remote.id, 0, 0, remote.sources)
            Shadow.extract<ShadowInputEvent>(event).setDevice(remote)
            view.dispatchKeyEvent(event)
        }
        idle()
    }

    fun type(text: String) {
        val node = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.Focused) == true }
        node.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        idle()
    }

    /** What the activity's window shows (dialogs have windows of their own). */
    fun bitmap(): Bitmap {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun savePng(file: File) {
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
