package unnamed;

import java.util.HashMap;

/** Fonts kept for the life of the cache (the ones that loaded from files). */
public final class PermanentMap extends HashMap<FontCacheKey, CachedFont> {
}
