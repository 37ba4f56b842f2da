package unnamed;

import kotlin.text.StringsKt;

/** String checks. */
public final class StringKit {
    private StringKit() {
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }
}
