package unnamed

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as its users run it: MainActivity at a TV-sized window under Robolectric.
 * Not a test: run it by name (see README). The script, in -Dscript, is a list of steps split by ';':
 * `key:DPAD_DOWN` (a KeyEvent name without KEYCODE_), `hold:DPAD_CENTER` (a long press), `type:some text` (into the focused field),
 * `click:Label`, `wait:500` (ms); in typed text `{xtream}` stands for the Xtream stand-in's address (its port is free-picked). After the start and each step it prints the texts on screen and
 * saves target/launcher/step-N.png. It starts the stand-ins in stubs/ and points the app's portal and weather settings at
 * this machine; -Dplaylist=xtream first adds the Xtream stand-in's login to the device's portal session;
 * -DtrialDays=N shortens the portal stand-in's trial (0 ends it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun run() {
        val standIns = StandIns(System.getProperty("trialDays", "7").toInt()).apply { before() }
        val (portal, xtream) = standIns.portal to standIns.xtream
        println("== stand-ins: portal ${portal.url}, Xtream ${xtream.url} (user ${xtream.username}, password ${xtream.password}), weather ${standIns.weather.url}")
        if (System.getProperty("playlist") == "xtream") standIns.addXtreamPlaylist(RuntimeEnvironment.getApplication())
        // -Dlocked=live:2 locks live category 2 for the parental PIN (the app has no screen that locks one).
        System.getProperty("locked")?.let { RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putStringSet("locked", it.split(',').toSet()).commit() }
        val screen = Screen.start(framesFollowClock = true)
        val out = File("target/launcher")
        val steps = listOf("wait:50") + System.getProperty("script", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "key" -> screen.key(android.view.KeyEvent.keyCodeFromString("KEYCODE_$arg"))
                "hold" -> screen.hold(android.view.KeyEvent.keyCodeFromString("KEYCODE_$arg"))
                "type" -> screen.type(arg.replace("{xtream}", xtream.url))
                "click" -> screen.click(arg)
                "wait" -> screen.idle(arg.toLong())
                else -> error("unknown step: $step")
            }
            val png = File(out, "step-$i.png")
            screen.savePng(png)
            println("== step $i: $step -> ${png.path}")
            screen.texts().forEach { println("   $it") }
        }
        standIns.after()
    }
}
