package unnamed

import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Live TV (issue 12): categories, channels with their programme now, the preview, playing, the PIN, lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTvTest {
    @get:Rule
    val standIns = StandIns()

    private val context get() = RuntimeEnvironment.getApplication()

    private fun Screen.waitFor(text: String, ms: Long = 10_000) {
        var left = ms / 100 // counted in the app's time, so a loaded machine only makes it slower
        while (text !in texts() && left-- > 0) idle(100)
        assertTrue("$text in ${texts()}", text in texts())
    }

    private val Screen.viewModel get() = (activity as MainActivity).liveTvViewModel

    /** A ready session on the stand-in, live TV opened from the home's button. */
    private fun liveTv(): Screen {
        standIns.addXtreamPlaylist(context)
        Languages.choose(context, "en")
        val screen = Screen.start(framesFollowClock = true)
        screen.waitFor("Watch live TV", 30_000)
        screen.click("Watch live TV")
        screen.waitFor("Live TV")
        return screen
    }




    @Test
    fun focusLoadsACategoryAfterItsWaitAndAClickAtOnceButALockedOneOnlyAsksForThePin() {
        context.getSharedPreferences("settings", 0).edit().putStringSet("locked", setOf("live:2")).commit()
        val screen = liveTv()
        val vm = screen.viewModel
        val pending = mutableStateOf<Any?>(null)
        val (news, sports) = vm.categories().first { it.id == "1" } to vm.categories().first { it.id == "2" }
        onCategorySelected(vm, pending, news, true)
        assertEquals("*", vm.selectedCategoryId())
        screen.idle(600)
        assertEquals("1", vm.selectedCategoryId())
        assertEquals(listOf(101, 102), vm.channels().map { it.id })
        onCategorySelected(vm, pending, sports, true)
        screen.idle(600)
        assertEquals("1", vm.selectedCategoryId())
        assertEquals(null, pending.value)
        onCategorySelected(vm, pending, sports, false)
        assertEquals("2", pending.value)
        assertEquals("1", vm.selectedCategoryId())
        onCategorySelected(vm, pending, vm.categories().first { it.id == "*" }, false)
        assertEquals("*", vm.selectedCategoryId())
    }
}
