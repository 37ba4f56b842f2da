/*
 * Wraps a set of string keys as a KeySet whose equality and hash both rest on the set's contents
 * alone, so instances holding equal sets count as equal.
 */
package unnamed;

import java.util.Set;

/** A KeySet holding its keys (strings) in [values]. */
public final class SimpleKeySet implements KeySet {
    public final Set<String> values;

    public SimpleKeySet(Set<String> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleKeySet && ((SimpleKeySet) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
