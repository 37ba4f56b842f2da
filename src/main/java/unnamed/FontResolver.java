package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Resolves a FontRequest to a typeface (DispatchLambda kind 13): font-list families through the
 * loaders and caches, the default and named families through the platform factory.
 */
public final class FontResolver {
    public final AsyncFontLoader asyncLoader;
    public final FontLoader fontLoader;
    public final FallbackResolver fallbackResolver;
    public final Platform platformHolder;
    /** Told when a font that was loading in the background arrives (null: nobody listens). */
    public Function1 onAsyncLoad;

    public FontResolver(AsyncFontLoader asyncLoader, FontLoader fontLoader, FallbackResolver fallbackResolver, Platform platformHolder) {
        this.asyncLoader = asyncLoader;
        this.fontLoader = fontLoader;
        this.fallbackResolver = fallbackResolver;
        this.platformHolder = platformHolder;
    }

    /** Resolves a span's font, telling [onAsyncLoad] when a background load arrives. */
    public ResolvedFont resolve(FontFamilySpec family, FontWeightValue weight, int style, int synthesis) {
        return resolve(family, weight, style, synthesis, onAsyncLoad);
    }

    /**
     * Resolves a span's font: [family] null is the default family. Font lists load in the
     * background; [onAsyncLoad] hears when a loading font arrives.
     */
    public ResolvedFont resolve(FontFamilySpec family, FontWeightValue weight, int style, int synthesis, Function1 onAsyncLoad) {
        FontRequest request = new FontRequest(family == null ? null : family.family, weight, style, synthesis);
        Object result = new DispatchLambda(this, request, (byte) 13).invoke(onAsyncLoad);
        if (result instanceof PendingTypeface) {
            return new ResolvedFont.Loading(((PendingTypeface) result).state);
        }
        return new ImmutableFont(((ReadyTypeface) result).value);
    }

    /** The platform side: the typeface factory of this device. */
    public static final class Platform {
        public final TypefaceFactory factory = TypefaceFactory.forDevice();
    }
}
