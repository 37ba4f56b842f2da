package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections' joinToString with the defaults mask the screens pass. */
public final class ListOps {
    private ListOps() {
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
