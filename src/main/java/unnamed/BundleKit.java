/*
 * Builds an Android Bundle from key/value pairs: each pair becomes a Kotlin Pair, in the same
 * order, and androidx bundleOf puts them in.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Bundles from key/value pairs. */
public final class BundleKit {
    private BundleKit() {
    }

    public static Bundle bundleOf(ValuePair[] pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = pairs[i].toPair();
        }
        return BundleKt.bundleOf(converted);
    }
}
