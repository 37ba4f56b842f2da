/*
 * Drives the live TV screen end to end through Screen, which reads the compose tree and sends
 * clicks, typing and D-pad keys. The playlist comes from the StandIns rule's Xtream server. Each
 * test starts from liveTv(), then checks both the shown texts and MainActivity's liveTvViewModel.
 * The tests cover category filtering with counts, the preview of the focused channel, playback and
 * full screen, recently watched surviving a new start, the parental PIN, new channel lists, and
 * the wait between focusing and loading a category.
 */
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

/** Live TV: categories, channels with their programme now, the preview, playing, the PIN, lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTvTest {
    /**
     * A JUnit rule, so it runs around every test; liveTv() reaches its Xtream server through
     * addXtreamPlaylist.
     */
    @get:Rule
    val standIns = StandIns()

    /**
     * A getter, so each use reads the application Robolectric created for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The cast holds because Screen.start always builds MainActivity.
     */
    private val Screen.viewModel get() = (activity as MainActivity).liveTvViewModel

    /** A ready session on the stand-in, live TV opened from the home's button. */
    private fun liveTv(): Screen {
        standIns.addXtreamPlaylist(context)
        // A chosen language keeps the language picker away, as MainActivityTest shows, so the home
        // comes straight after the intro.
        Languages.choose(context, "en")
        // Frames follow the clock, so the waits idle through the intro. The 30 s wait on the home
        // button leaves room for the intro and the sign-in.
        val screen = Screen.start(framesFollowClock = true)
        screen.waitFor("Watch live TV", 30)
        screen.click("Watch live TV")
        screen.waitFor("Live TV")
        return screen
    }

    @Test
    fun theScreenShowsTheCategoriesAndChannelsWithTheirProgrammeNowAndPlaysOne() {
        val screen = liveTv()
        // The number after the dot is the count of channels listed: three here, and two in the PIN
        // test, where Sports is locked.
        screen.waitFor("All channels · 3")
        for (text in listOf("All channels", "News", "Sports", "Harbour News", "City 24", "Goal TV")) screen.waitFor(text)
        screen.waitFor("Morning Report")
        // The focus starts on the first channel: the preview shows its programme, description and the next one.
        screen.waitFor("Headlines, weather and the harbour traffic.")
        // Only the start and end of the Next line are checked, so text between them cannot break
        // the test. On failure the message lists every shown text.
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Next") && it.endsWith("Harbour Talk") })
        // Down moves focus to the second channel, which has no guide, so the preview shows its
        // fallback line.
        screen.key(KeyEvent.KEYCODE_DPAD_DOWN)
        screen.waitFor("No programme information")
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
        // OK plays the focused channel, id 102. Its URL follows live/user/password/id, the same
        // shape the view model test checks, with demo as both user and password.
        assertEquals(102, screen.viewModel.playingChannelId.value)
        assertTrue(screen.viewModel.player.currentMediaItem!!.localConfiguration!!.uri.toString().contains("/live/demo/demo/102."))
        screen.click("Sports")
        screen.waitFor("Sports · 1")
        screen.waitFor("Match Day")
        // Sports holds one channel, so a News channel must leave the texts.
        assertFalse("Harbour News" in screen.texts())
        // OK on the playing channel shows it full screen; Back returns to the list.
        screen.click("Goal TV")
        // The first click plays Goal TV. The second, on the channel now playing, switches to full
        // screen, where the preview's programme title is gone.
        screen.click("Goal TV")
        assertTrue(screen.viewModel.fullScreen.value && "Match Day" !in screen.texts())
        screen.key(KeyEvent.KEYCODE_BACK)
        screen.waitFor("Goal TV")
        assertFalse(screen.viewModel.fullScreen.value)
    }

    @Test
    fun playedChannelsShowUnderRecentlyWatchedNewestFirstAlsoAfterANewStart() {
        val screen = liveTv()
        screen.waitFor("City 24")
        // Nothing has been played yet, so the Recently watched category is not offered at all.
        assertFalse("Recently watched" in screen.texts())
        screen.click("Harbour News")
        screen.click("City 24")
        screen.click("Recently watched")
        screen.waitFor("Recently watched · 2")
        // Newest first: City 24 (102) was played after Harbour News (101).
        assertEquals(listOf(102, 101), screen.viewModel.currentChannels().map { it.id })
        // A second MainActivity in the same test shows the same order, so the history outlives the
        // first activity.
        val again = Screen.start(framesFollowClock = true)
        again.waitFor("Watch live TV", 30)
        again.click("Watch live TV")
        again.click("Recently watched")
        again.waitFor("Recently watched · 2")
        assertEquals(listOf(102, 101), again.viewModel.currentChannels().map { it.id })
    }

    @Test
    fun aWrongPinKeepsALockedCategoryClosedAndTheSessionsPinOpensIt() {
        // Locks key live:2 before start; the test then finds that Sports asks for the PIN. commit
        // writes synchronously, so the view model sees the key when it starts.
        context.getSharedPreferences("settings", 0).edit().putStringSet("locked", setOf("live:2")).commit()
        val screen = liveTv()
        screen.waitFor("All channels · 2")
        assertFalse("a locked category's channels stay out of All channels", "Goal TV" in screen.texts())
        screen.click("Sports")
        screen.waitFor("Parental PIN")
        screen.type("1234")
        screen.click("OK")
        screen.waitFor("Wrong PIN")
        // After the wrong PIN the selection stays on All channels, whose id is *.
        assertEquals("*", screen.viewModel.currentCategory())
        // The dialog is still open and its field still focused, so type() finds it for the right
        // PIN.
        screen.type("0000")
        screen.click("OK")
        screen.waitFor("Sports · 1")
        assertFalse("Parental PIN" in screen.texts())
        screen.waitFor("Goal TV")
    }

    @Test
    fun aChannelAddedToANewListShowsInThatGroup() {
        val screen = liveTv()
        screen.waitFor("Harbour News")
        // hold sends a repeated key down, which a short key() would not. That long press on the
        // first channel opens the list picker.
        screen.hold(KeyEvent.KEYCODE_DPAD_CENTER)
        screen.waitFor("Add “Harbour News” to…")
        screen.waitFor("Favourites")
        screen.click("+  New list")
        screen.type("Kids")
        screen.key(KeyEvent.KEYCODE_ENTER)
        // favoriteGroups maps list names to channel ids; the new list holds only Harbour News,
        // 101.
        assertEquals(mapOf("Kids" to listOf(101)), screen.viewModel.favoriteGroups())
        // Back closes the picker; the new list then shows as a category.
        screen.key(KeyEvent.KEYCODE_BACK)
        screen.waitFor("Kids")
        screen.click("Kids")
        screen.waitFor("Kids · 1")
        assertFalse("City 24" in screen.texts())
    }

    @Test
    fun focusLoadsACategoryAfterItsWaitAndAClickAtOnceButALockedOneOnlyAsksForThePin() {
        context.getSharedPreferences("settings", 0).edit().putStringSet("locked", setOf("live:2")).commit()
        val screen = liveTv()
        val vm = screen.viewModel
        // Holds what onCategorySelected asks the PIN for: the id of a locked category that was
        // clicked.
        val pending = mutableStateOf<Any?>(null)
        val (news, sports) = vm.currentCategories().first { it.id == "1" } to vm.currentCategories().first { it.id == "2" }
        // true marks a focus change. It loads nothing at once, so the selection stays *. After 600
        // ms of idling, News (id 1) loads with channels 101 and 102.
        onCategorySelected(vm, pending, news, true)
        assertEquals("*", vm.currentCategory())
        screen.idle(600)
        assertEquals("1", vm.currentCategory())
        assertEquals(listOf(101, 102), vm.currentChannels().map { it.id })
        // Focusing the locked Sports neither loads it after the wait nor asks for the PIN, so
        // pending stays null.
        onCategorySelected(vm, pending, sports, true)
        screen.idle(600)
        assertEquals("1", vm.currentCategory())
        assertEquals(null, pending.value)
        // A click (false) on the locked category stores its id 2 as pending and leaves News
        // selected.
        onCategorySelected(vm, pending, sports, false)
        assertEquals("2", pending.value)
        assertEquals("1", vm.currentCategory())
        // A click on an unlocked category, here All channels, applies at once without the wait.
        onCategorySelected(vm, pending, vm.currentCategories().first { it.id == "*" }, false)
        assertEquals("*", vm.currentCategory())
    }
}
