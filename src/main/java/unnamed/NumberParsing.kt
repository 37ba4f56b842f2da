package unnamed

/** Number parsing the screens call from Java (kotlin.text's lenient parsers). */
object NumberParsing {
    /** The double [text] spells, or null when it is null or no number (ratings like "7.25"). */
    @JvmStatic
    fun toDoubleOrNull(text: String?): Double? = text?.trim()?.toDoubleOrNull()
}
