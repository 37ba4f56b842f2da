package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's isBlank for TvUiUtils.kt. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
