package unnamed;

import androidx.collection.ScatterMapKt;

/** androidx.collection's shared scatter-map constants. */
public final class ScatterDefaults {
    /** The metadata group of an empty scatter map. */
    public static final long[] EMPTY_GROUP = ScatterMapKt.EmptyGroup;

    private ScatterDefaults() {
    }
}
