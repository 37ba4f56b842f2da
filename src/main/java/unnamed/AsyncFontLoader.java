package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Where a family's font files load in the background: the shared cache and the loading scope. */
public final class AsyncFontLoader {
    public final FontCache cache;
    public final CoroutineScope scope;

    public AsyncFontLoader(FontCache cache, CoroutineScope scope) {
        this.cache = cache;
        this.scope = scope;
    }
}
