package unnamed;

import kotlin.text.StringsKt;

/** The Kotlin string operations the screens call (kotlin.text). */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The first [count] characters of a string (all of it when shorter). */
    public static String takeString(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** The first [count] characters. */
    public static CharSequence takeChars(CharSequence text, int count) {
        return StringsKt.take(text, count);
    }

    /** The text without [prefix] at its start, if it starts with it. */
    public static String removeLeading(CharSequence prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** The text without any trailing [chars]. */
    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
