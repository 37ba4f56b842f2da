package unnamed

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URLDecoder

/**
 * Stand-in for the public weather service the home's header asks (ContentBrowseViewModel.loadWeather).
 * `GET /<city>?format=j1` answers the part of the j1 form the app reads (`current_condition[0].temp_C`
 * and `.weatherDesc[0].value`) for a city of [dataFile] (case-insensitive), the data's own home city
 * for the empty path (the "Automatic" location, which the real service guesses from the caller's
 * address), and 404 for an unknown city. Listens on 127.0.0.1 on a free port; point the app at [url]
 * with the system property `weather.url`.
 */
class WeatherStub(dataFile: File = File("stubs/weather-data.json")) : LoopbackServer() {
    private val data = JSONObject(dataFile.readText())
    private val cities = data.getJSONObject("cities")
    val url: String get() = "http://127.0.0.1:" + port + "/"

    fun start(): WeatherStub = apply { open() }

    override fun handle(ex: HttpExchange) {
        val city = URLDecoder.decode(ex.requestURI.rawPath.removePrefix("/"), "UTF-8").ifEmpty { data.getString("home") }
        val name = cities.keys().asSequence().firstOrNull { it.equals(city, ignoreCase = true) }
        val (status, body) = if (name == null) 404 to "Unknown location: $city" else {
            val weather = cities.getJSONObject(name)
            val now = JSONObject().put("temp_C", weather.getString("temp_C"))
                .put("weatherDesc", JSONArray().put(JSONObject().put("value", weather.getString("description"))))
            200 to JSONObject().put("current_condition", JSONArray().put(now)).toString()
        }
        reply(ex, status, if (status == 200) "application/json" else "text/plain", body.toByteArray())
    }
}
