package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** mapOf for key-value pairs: a map in the pairs' order, a later pair replacing an earlier key. */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map<Object, Object> mapOf(ValuePair... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
