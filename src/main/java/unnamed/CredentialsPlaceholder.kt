package unnamed

// Placeholder until the Xtream client's Credentials is merged; the lead deletes this file then.
data class Credentials(val server: String, val username: String, val password: String)
