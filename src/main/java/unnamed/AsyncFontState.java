package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Fonts of a family still to be loaded, with the typeface shown meanwhile. load() tries them in
 * order; the first that loads is cached, becomes current and is reported to the callback.
 */
public final class AsyncFontState {
    public final List<FontEntry> pending;
    public volatile Object current;
    public final FontRequest request;
    public final FontCache cache;
    public final Function1 onAsyncLoad;
    public final FontLoader loader;

    public AsyncFontState(List<FontEntry> pending, Object initial, FontRequest request, FontCache cache, Function1 onAsyncLoad, FontLoader loader) {
        this.pending = pending;
        this.current = initial;
        this.request = request;
        this.cache = cache;
        this.onAsyncLoad = onAsyncLoad;
        this.loader = loader;
    }

    public void load() {
        for (FontEntry font : pending) {
            Object loaded;
            try {
                loaded = loader.loadBlocking(font);
            } catch (RuntimeException e) {
                loaded = null;
            }
            FontCache.put(cache, font, loader, loaded);
            if (loaded != null) {
                current = FontSynthesizer.synthesize(request.synthesis, loaded, font, request.weight, request.style);
                if (onAsyncLoad != null) {
                    onAsyncLoad.invoke(new ReadyTypeface(current, true));
                }
                return;
            }
        }
    }
}
