package unnamed;

import androidx.collection.ScatterSet;

/**
 * Library members that are public on the JVM but internal to Kotlin, which Java can call:
 * the raw Result failure of a resumed continuation, and a scatter set's slot arrays.
 */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    /** Throws the exception if the raw result is a failure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw result that stands for a failure with the given exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The control words: one byte a slot, below 0x80 for a full slot. */
    public static long[] metadata(ScatterSet<?> set) {
        return set.metadata;
    }

    /** The slots. */
    public static Object[] elements(ScatterSet<?> set) {
        return set.elements;
    }
}
