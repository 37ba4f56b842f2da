package unnamed;

/** The loaded fonts: recent ones in an LRU cache, file fonts for good; lock guards both. */
public final class FontCache {
    public final Object lock = new Object();
    public final RecentCache recentCache = new RecentCache();
    public final PermanentMap permanentCache = new PermanentMap();

    /** Stores what loading [font] gave; a font read from a file also goes in the permanent map. */
    public static void put(FontCache cache, FontEntry font, FontLoader loader, Object loaded) {
        FontCacheKey key = new FontCacheKey(font);
        synchronized (cache.lock) {
            if (loaded != null && font.path != null) {
                cache.permanentCache.put(key, new CachedFont(loaded));
            } else {
                cache.recentCache.put(key, new CachedFont(loaded));
            }
        }
    }
}
