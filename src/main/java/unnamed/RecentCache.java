package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The recently loaded fonts, at most 16, the least recently used dropped first. */
public final class RecentCache extends LinkedHashMap<FontCacheKey, CachedFont> {
    public RecentCache() {
        super(16, 0.75f, true);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<FontCacheKey, CachedFont> eldest) {
        return size() > 16;
    }
}
