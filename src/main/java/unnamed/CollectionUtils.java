package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** All elements of the inner collections, in order. */
    public static List flatten(Iterable iterables) {
        return CollectionsKt.flatten(iterables);
    }
}
