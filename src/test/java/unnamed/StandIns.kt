package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource

/**
 * Starts the portal, Xtream and weather stand-ins and points the app's portal and weather settings at this machine.
 * [trialDays] can only shorten the portal's trial (7 days), never lengthen it.
 */
class StandIns(private val trialDays: Int = 7) : ExternalResource() {
    lateinit var portal: PortalStub
    lateinit var xtream: XtreamStub
    lateinit var weather: WeatherStub

    public override fun before() {
        portal = PortalStub(trialDays.coerceIn(0, 7)).start()
        xtream = XtreamStub().start()
        weather = WeatherStub().start()
        System.setProperty("portal.url", portal.url)
        System.setProperty("weather.url", weather.url)
    }

    public override fun after() {
        System.clearProperty("portal.url")
        System.clearProperty("weather.url")
        portal.stop()
        xtream.stop()
        weather.stop()
    }

    /** Adds the Xtream stand-in's login to the device's portal session, as the add-playlist form does. */
    fun addXtreamPlaylist(context: Context, server: String = xtream.url) = runBlocking {
        PortalApi.addPlaylist(context, "xtream", "", server, xtream.username, xtream.password)
    }
}
