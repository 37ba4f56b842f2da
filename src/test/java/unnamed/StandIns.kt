package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource

/**
 * Starts the portal and Xtream stand-ins and points the app's portal setting at this machine.
 * [trialDays] can only shorten the portal's trial (7 days), never lengthen it.
 */
class StandIns(private val trialDays: Int = 7) : ExternalResource() {
    lateinit var portal: PortalStub
    lateinit var xtream: XtreamStub

    public override fun before() {
        portal = PortalStub(trialDays.coerceIn(0, 7)).start()
        xtream = XtreamStub().start()
        System.setProperty("portal.url", portal.url)
    }

    public override fun after() {
        System.clearProperty("portal.url")
        portal.stop()
        xtream.stop()
    }

    /** Adds the Xtream stand-in's login to the device's portal session, as the add-playlist form does. */
    fun addXtreamPlaylist(context: Context, server: String = xtream.url) = runBlocking {
        PortalApi.addPlaylist(context, "xtream", "", server, xtream.username, xtream.password)
    }
}
