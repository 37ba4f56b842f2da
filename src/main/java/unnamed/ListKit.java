package unnamed;

import java.util.List;

/** List lookups. */
public final class ListKit {
    private ListKit() {
    }

    /** The item at [index], or null outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
