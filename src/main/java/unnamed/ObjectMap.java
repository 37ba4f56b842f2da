package unnamed;

import androidx.collection.MutableScatterMap;

/** A hash map without boxing overhead (androidx.collection's MutableScatterMap). */
public final class ObjectMap {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.set(key, value);
    }

    public void clear() {
        map.clear();
    }
}
