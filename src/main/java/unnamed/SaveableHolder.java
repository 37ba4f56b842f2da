package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the saved state of the items of a lazy list under their keys, and which keys are on
 * screen now (DispatchLambda kinds 21 and 22).
 */
public final class SaveableHolder {
    public final SaveableOwner owner;
    public final Map<Object, Object> saved;
    public final SaveableScope scope;
    public final Registry registry = new Registry();

    public SaveableHolder(SaveableOwner owner, Map<Object, Object> saved, SaveableScope scope) {
        this.owner = owner;
        this.saved = saved == null ? new LinkedHashMap<>() : new LinkedHashMap<>(saved);
        this.scope = scope;
    }

    /** The keys of the items composed now. */
    public static final class Registry {
        public final Set<Object> keys = new HashSet<>();

        public void addKey(Object key) {
            keys.add(key);
        }

        public void removeKey(Object key) {
            keys.remove(key);
        }
    }
}
