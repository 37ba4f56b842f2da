package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The Kotlin collection operations the screens call (kotlin.collections). */
public final class ListOps {
    /** The items as a new list, in iteration order. */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    private ListOps() {
    }

    /** The elements without repeats, first occurrences kept in order. */
    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** The elements of [first] followed by those of [second]. */
    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** The first [count] elements. */
    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** The element at [index], or null when the index is outside the list. */
    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /**
     * The elements joined with [separator]; in mask (joinToString's defaults) bits 2 and 4 give the
     * default prefix and postfix (""), bit 32 the default transform (none); the limit is always
     * none.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
