/*
 * Implements one Function1 whose behaviour is fixed when it is built: the kind byte picks a branch
 * of a single switch. The two captured objects, owner and argument, are cast to whatever that
 * branch needs, together with the invoke receiver. Branches cover Compose effect setup that
 * returns a disposer, removal callbacks that ignore a Throwable, placement and drawing blocks,
 * lazy-list item registration, focus and PIN callbacks, grid measurement, font resolution and
 * touch filtering. The branches share nothing beyond the three final fields, so each instance acts
 * as one fixed lambda. A mismatch between kind and the captured types fails with
 * ClassCastException only when invoke runs, not when the object is built.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

// One lambda class shared by many call sites; "kind" selects which captured behaviour runs.
public final class DispatchLambda implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 each have their own case, and every
     * other value, including 29 and negatives, falls to the default touch-filter branch.
     */
    public final byte kind;
    /**
     * First captured value, whose type depends entirely on kind: for example a LiveTvViewModel for
     * kinds 23 and 24, or a Placeable for kind 6.
     */
    public final Object owner;
    /**
     * Second captured value, also typed by kind. Kind 21 uses it as an untyped key and the default
     * branch uses it as the InteropFilter.
     */
    public final Object argument;

    /**
     * Stores the captures without checking them, so a mismatch with kind surfaces only as a failed
     * cast inside invoke.
     */
    public DispatchLambda(Object owner, Object argument, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Casts owner, argument and receiver for the chosen kind and runs that branch. Most branches
     * return Unit.INSTANCE. The effect branches 2, 5, 16 and 21 return an object for later
     * disposal, kind 1 returns a BoundSource, 13 a font result, 19 a list of pairs, 20 a measured
     * item, 22 a SaveableHolder, and 23 and 24 a boxed Boolean.
     */
    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0: {
                CompletionRegistry registry = (CompletionRegistry) owner;
                RegistryNode node = (RegistryNode) argument;
                Throwable t = (Throwable) receiver;
                // The Throwable receiver is cast but never read, so the node is removed from the
                // registry whatever cause is passed in.
                registry.remove(node);
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutOwner layoutOwner = (LayoutOwner) owner;
                SourceHandle handle = (SourceHandle) argument;
                CallContext context = (CallContext) receiver;
                // The CallContext receiver is unused. Each call builds a fresh BoundSource around
                // a new SourceAdapter for the handle, so no wrapper is shared between calls.
                return new BoundSource(layoutOwner, new SourceAdapter(handle, (byte) 0));
            }
            case 2: {
                PopupLayout popup = (PopupLayout) owner;
                PositionProvider provider = (PositionProvider) argument;
                DisposableEffectScope scope = (DisposableEffectScope) receiver;
                // The provider is set before updatePosition, so the recomputed position already
                // uses the new provider; swapping the two calls would position the popup with the
                // old one. The DisposableEffectScope receiver is not read.
                popup.setPositionProvider(provider);
                popup.updatePosition();
                return new DisposeAction((byte) 0);
            }
            case 3: {
                ModifierHolder holder = (ModifierHolder) owner;
                Modifier modifier = (Modifier) argument;
                // Modifier.then keeps its receiver first, so the captured modifier is appended
                // after the incoming one, not before it. The combined chain replaces whatever
                // modifier the holder had.
                holder.setModifier(((Modifier) receiver).then(modifier));
                return Unit.INSTANCE;
            }
            case 4: {
                RequestNode node = (RequestNode) owner;
                RequestState state = (RequestState) argument;
                NodeEvent event = (NodeEvent) receiver;
                Unit unit = Unit.INSTANCE;
                // Any outstanding request is cancelled and then cleared before the job is resumed,
                // so a later invocation finds pendingRequest null and does not cancel it a second
                // time.
                Cancellable pending = node.pendingRequest;
                if (pending != null) {
                    pending.cancel();
                }
                node.pendingRequest = null;
                CoroutineJob continuation = state.job;
                if (continuation != null) {
                    continuation.resume(unit);
                }
                // Clearing job after resuming means a second call with the same state skips the
                // resume instead of resuming the same continuation again.
                state.job = null;
                return unit;
            }
            case 5: {
                HostBinding binding = (HostBinding) owner;
                ChildBinding child = (ChildBinding) argument;
                DisposableEffectScope scope = (DisposableEffectScope) receiver;
                // With a host dispatcher, the child's node is attached directly. The provider path
                // below runs only when host is null. If both are null, the branch reports through
                // Preconditions.fail and returns null.
                BackEventDispatcher host = binding.host;
                if (host != null) {
                    BackEventDispatcher.attach(host, child.node);
                } else {
                    DispatcherProvider provider = binding.provider;
                    if (provider == null) {
                        Preconditions.fail("Unreachable");
                        return null;
                    }
                    ChildScope childScope = child.scope;
                    childScope.getClass();
                    // The removal object and the child scope are wrapped together in a ChildEntry.
                    // The entry is added to the scope's children before it is attached to the
                    // provider's current dispatcher, so the scope already lists it at attach time.
                    ChildRemoval removal = new ChildRemoval(childScope, null);
                    ChildEntry entry = new ChildEntry(childScope, removal);
                    childScope.children.add(entry);
                    BackEventDispatcher.attach(provider.current(), entry);
                }
                // The BindingDisposer, with mode byte 0, receives both the binding and the child.
                // It is the result the DisposableEffect holds for its dispose step.
                return new BindingDisposer(binding, child, (byte) 0);
            }
            case 6: {
                Placeable placeable = (Placeable) owner;
                OffsetModifierNode node = (OffsetModifierNode) argument;
                ((PlacementScope) receiver).place(placeable, (int) (node.position >> 32), (int) node.position, 0.0F);
                return Unit.INSTANCE;
            }
            case 7: {
                FillBrush brush = (FillBrush) owner;
                OutlineShape outline = (OutlineShape) argument;
                ContentDrawer drawScope = (ContentDrawer) receiver;
                // Content is drawn first, so the outline is painted over it rather than hidden
                // beneath it.
                drawScope.drawContent();
                DrawHelpers.drawOutline(drawScope, brush, outline, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 8: {
                BrushHolder holder = (BrushHolder) owner;
                OutlineShape outline = (OutlineShape) argument;
                ContentDrawer drawScope = (ContentDrawer) receiver;
                drawScope.drawContent();
                // Same as kind 7, except the brush is read from the holder on every draw. A brush
                // replaced in the holder therefore shows at the next draw without building a new
                // lambda.
                DrawHelpers.drawOutline(drawScope, holder.brush, outline, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 9: {
                CallbackHolder holder = (CallbackHolder) owner;
                PendingCallback callback = (PendingCallback) argument;
                Throwable t = (Throwable) receiver;
                // The Throwable is ignored, and the callback is unregistered whatever value
                // arrives.
                holder.callbacks.unregister(callback);
                return Unit.INSTANCE;
            }
            case 10: {
                ScrollIndicatorState indicatorState = (ScrollIndicatorState) owner;
                IndicatorPath path = (IndicatorPath) argument;
                ContentDrawer drawScope = (ContentDrawer) receiver;
                drawScope.drawContent();
                // Content is painted first on every draw. The path is added only while at least
                // one of the start or end indicators is visible, and both states are read again on
                // each draw.
                if (indicatorState.startVisible.getValue() || indicatorState.endVisible.getValue())
                    DrawHelpers.drawPath(drawScope, path, 0L, 0L, 0.0F, null, 126);
                return Unit.INSTANCE;
            }
            case 11: {
                SeriesInfo seriesInfo = (SeriesInfo) owner;
                ItemClickListener listener = (ItemClickListener) argument;
                LazyListScope scope = (LazyListScope) receiver;
                scope.getClass();
                // The map's keys are copied into a list once per call, so the item count and the
                // content-type and item lambdas all work from the same ordering. A map with no
                // keys registers zero items.
                List keys = CollectionsKt.toList(seriesInfo.episodesBySeason.keySet());
                // The null key argument leaves item keys unset, so the lazy list identifies items
                // by position.
                scope.items(
                        keys.size(),
                        null,
                        new ContentTypeLambda(keys, (byte) 1),
                        new ComposableBlock(802480018, true, new ItemLambda(keys, listener, (byte) 0))
                );
                return Unit.INSTANCE;
            }
            case 12: {
                CompletionRegistry registry = (CompletionRegistry) owner;
                RegistryHandle handle = (RegistryHandle) argument;
                Throwable t = (Throwable) receiver;
                // Mirrors kind 0 with a RegistryHandle in place of a RegistryNode. The Throwable
                // is unused here as well.
                registry.remove(handle);
                return Unit.INSTANCE;
            }
            case 13: {
                FontResolver resolver = (FontResolver) owner;
                FontRequest request = (FontRequest) argument;
                Function1 onAsyncLoad = (Function1) receiver;
                // Resolves a FontRequest. A FontListFamily goes through weight matching and the
                // font cache below. Any other family leaves result null and drops to the platform
                // lookup further down. The Function1 receiver is used only when building
                // AsyncFontState.
                AsyncFontLoader asyncLoader = resolver.asyncLoader;
                FontLoader fontLoader = resolver.fontLoader;
                FallbackResolver fallback = resolver.fallbackResolver;
                FontFamilyBase family = request.family;
                Object result;
                if (!(family instanceof FontListFamily)) {
                    result = null;
                } else {
                    List fonts = ((FontListFamily) family).fonts;
                    FontWeightValue weight = request.weight;
                    int style = request.style;
                    // exact weight and style first
                    ArrayList matching = new ArrayList<>(fonts.size());
                    int size = fonts.size();
                    for (int index = 0; index < size; index++) {
                        Object font = fonts.get(index);
                        // An entry is kept when its weight equals the requested weight and the
                        // requested style is 0. With any other requested style this pass keeps
                        // nothing, and the nearest-weight search below runs.
                        if (Intrinsics.areEqual(((FontEntry) font).weight, weight) && style == 0) {
                            matching.add(font);
                        }
                    }
                    if (matching.isEmpty()) {
                        // Runs only when there is no exact match. The filter again tests the
                        // requested style, so with style 0 sameStyle holds every entry. fonts is
                        // narrowed only when sameStyle is non-empty, so the searches below start
                        // from an empty list only when the family itself is empty.
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int styleSize = fonts.size();
                        for (int index = 0; index < styleSize; index++) {
                            Object font = fonts.get(index);
                            ((FontEntry) font).getClass();
                            if (style == 0) {
                                sameStyle.add(font);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // Comparing the request with NORMAL and then MEDIUM picks one of three
                        // searches: lighter than NORMAL, heavier than MEDIUM, or in between.
                        int lowCompare = weight.compareTo(FontWeightValue.NORMAL);
                        int target = weight.value;
                        if (lowCompare < 0) {
                            // light request: nearest lighter weight, else nearest heavier
                            int count = fonts.size();
                            // below tracks the heaviest weight under the target and above tracks
                            // the lightest weight over it. An entry equal to the target sets both
                            // and ends the scan. Example: target 300 with weights 100, 200 and 500
                            // gives below 200 and above 500.
                            FontWeightValue below = null;
                            FontWeightValue above = null;
                            for (int index = 0; index < count; index++) {
                                FontWeightValue candidate = ((FontEntry) fonts.get(index)).weight;
                                int value = candidate.value;
                                if (Intrinsics.compare(value, target) < 0) {
                                    if (below == null || Intrinsics.compare(value, below.value) > 0) {
                                        below = candidate;
                                    }
                                } else {
                                    if (Intrinsics.compare(value, target) <= 0) {
                                        below = candidate;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || Intrinsics.compare(value, above.value) < 0) {
                                        above = candidate;
                                    }
                                }
                            }
                            // The lighter neighbour wins, and above is used only when nothing is
                            // lighter, so the example picks 200. With only weights 500 and 700 it
                            // picks 500. An empty list leaves both null, and no entry matches.
                            if (below == null) {
                                below = above;
                            }
                            // Every entry with the chosen weight is kept in list order, so several
                            // fonts of one weight can all match; only the first is loaded later.
                            matching = new ArrayList<>(fonts.size());
                            int filterSize = fonts.size();
                            for (int index = 0; index < filterSize; index++) {
                                Object font = fonts.get(index);
                                if (Intrinsics.areEqual(((FontEntry) font).weight, below)) {
                                    matching.add(font);
                                }
                            }
                        } else {
                            // For a request above MEDIUM the same scan runs, but the final choice
                            // between the two neighbours is reversed.
                            FontWeightValue high = FontWeightValue.MEDIUM;
                            if (weight.compareTo(high) > 0) {
                                // heavy request: nearest heavier weight, else nearest lighter
                                int count = fonts.size();
                                FontWeightValue below = null;
                                FontWeightValue above = null;
                                for (int index = 0; index < count; index++) {
                                    FontWeightValue candidate = ((FontEntry) fonts.get(index)).weight;
                                    int value = candidate.value;
                                    if (Intrinsics.compare(value, target) < 0) {
                                        if (below == null || Intrinsics.compare(value, below.value) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(value, target) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Intrinsics.compare(value, above.value) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                // Here the heavier neighbour wins: target 800 with weights 400 and
                                // 900 picks 900. The lighter candidate stays only when nothing is
                                // heavier.
                                if (above != null) {
                                    below = above;
                                }
                                matching = new ArrayList<>(fonts.size());
                                int filterSize = fonts.size();
                                for (int index = 0; index < filterSize; index++) {
                                    Object font = fonts.get(index);
                                    if (Intrinsics.areEqual(((FontEntry) font).weight, below)) {
                                        matching.add(font);
                                    }
                                }
                            } else {
                                // middle request: search up to the upper bound first
                                int count = fonts.size();
                                FontWeightValue below = null;
                                FontWeightValue above = null;
                                for (int index = 0; index < count; index++) {
                                    FontWeightValue candidate = ((FontEntry) fonts.get(index)).weight;
                                    // Only entries at or below MEDIUM take part in this first
                                    // pass. The heavier neighbour is again preferred.
                                    if (Intrinsics.compare(candidate.value, high.value) <= 0) {
                                        int value = candidate.value;
                                        if (Intrinsics.compare(value, target) < 0) {
                                            if (below == null || Intrinsics.compare(value, below.value) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(value, target) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Intrinsics.compare(value, above.value) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                }
                                // Within the capped range, a candidate heavier than the target is
                                // chosen over a lighter one, and a lighter one is kept only when
                                // nothing in range is heavier. If the family has no entry at or
                                // below MEDIUM, both stay null and the filter below keeps nothing.
                                if (above != null) {
                                    below = above;
                                }
                                matching = new ArrayList<>(fonts.size());
                                int filterSize = fonts.size();
                                for (int index = 0; index < filterSize; index++) {
                                    Object font = fonts.get(index);
                                    if (Intrinsics.areEqual(((FontEntry) font).weight, below)) {
                                        matching.add(font);
                                    }
                                }
                                // This pass runs only when the capped pass found nothing. It
                                // considers entries at or above MEDIUM and prefers the heavier
                                // match.
                                if (matching.isEmpty()) {
                                    // then beyond the upper bound
                                    FontWeightValue upper = FontWeightValue.MEDIUM;
                                    int upperCount = fonts.size();
                                    FontWeightValue upperBelow = null;
                                    FontWeightValue upperAbove = null;
                                    for (int index = 0; index < upperCount; index++) {
                                        FontWeightValue candidate = ((FontEntry) fonts.get(index)).weight;
                                        // No entry at or below MEDIUM can exist here, so only
                                        // heavier entries are scanned. Because the target is at
                                        // most MEDIUM, each of them goes to upperAbove, and the
                                        // lightest weight above MEDIUM is chosen.
                                        if (upper == null || Intrinsics.compare(candidate.value, upper.value) >= 0) {
                                            int value = candidate.value;
                                            if (Intrinsics.compare(value, target) < 0) {
                                                if (upperBelow == null || Intrinsics.compare(value, upperBelow.value) > 0) {
                                                    upperBelow = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(value, target) <= 0) {
                                                    upperBelow = candidate;
                                                    upperAbove = upperBelow;
                                                    break;
                                                }
                                                if (upperAbove == null || Intrinsics.compare(value, upperAbove.value) < 0) {
                                                    upperAbove = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (upperAbove != null) {
                                        upperBelow = upperAbove;
                                    }
                                    matching = new ArrayList<>(fonts.size());
                                    int upperFilterSize = fonts.size();
                                    for (int index = 0; index < upperFilterSize; index++) {
                                        Object font = fonts.get(index);
                                        if (Intrinsics.areEqual(((FontEntry) font).weight, upperBelow)) {
                                            matching.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first matching entry is loaded. matching is empty when the family
                    // has no fonts or no search found a weight, and then the fallback resolver
                    // supplies the typeface directly.
                    FontCache cache = asyncLoader.cache;
                    ValuePair pair;
                    if (matching.size() > 0) {
                        FontEntry font = (FontEntry) matching.get(0);
                        font.getClass();
                        Object lock = cache.lock;
                        Object loaded;
                        lookup: {
                            // Both caches are read under the cache lock, and a hit skips
                            // loading. The load itself happens outside the lock, so two callers
                            // that miss at the same moment can each load the font and store it.
                            synchronized (lock) {
                                // recentCache is consulted before permanentCache, both with a key
                                // built from the chosen entry. break lookup leaves the labelled
                                // block with loaded already set, skipping both the load and the
                                // cache store.
                                FontCacheKey key = new FontCacheKey(font);
                                CachedFont cached = cache.recentCache.get(key);
                                if (cached == null) {
                                    cached = cache.permanentCache.get(key);
                                }
                                if (cached != null) {
                                    loaded = cached.value;
                                    break lookup;
                                }
                            }
                            try {
                                // A load that throws any Exception is replaced by the fallback
                                // resolver's answer, and that answer is what gets stored in the
                                // cache for this font.
                                loaded = fontLoader.loadBlocking(font);
                            } catch (Exception e) {
                                loaded = fallback.resolve(request);
                            }
                            FontCache.put(cache, font, fontLoader, loaded);
                        }
                        // A null typeface, whether cached or freshly loaded, is replaced by the
                        // fallback resolver here, after the cache store, so the substitute is not
                        // what the cache holds.
                        Object typeface = loaded == null ? fallback.resolve(request) : loaded;
                        Object synthesized = FontSynthesizer.synthesize(request.synthesis, typeface, font, request.weight, request.style);
                        pair = new ValuePair(null, synthesized);
                    } else {
                        Object typeface = fallback.resolve(request);
                        pair = new ValuePair(null, typeface);
                    }
                    List pendingFonts = (List) pair.first;
                    Object immediate = pair.second;
                    if (pendingFonts == null) {
                        result = new ReadyTypeface(immediate, true);
                    } else {
                        AsyncFontState state = new AsyncFontState(pendingFonts, immediate, request, asyncLoader.cache, onAsyncLoad, fontLoader);
                        Coroutines.launch(asyncLoader.scope, null, new LoadTask(state, null, (byte) 2), 1);
                        result = new PendingTypeface(state);
                    }
                }
                // Reached when the family is not a FontListFamily. A null family or a
                // DefaultFontFamily takes the default platform route, a NamedFontFamily is looked
                // up by name, and any other family leaves ready null.
                if (result == null) {
                    // platform typeface for default and named families
                    TypefaceFactory factory = resolver.platformHolder.factory;
                    FontFamilyBase requestedFamily = request.family;
                    int style = request.style;
                    FontWeightValue weight = request.weight;
                    ReadyTypeface ready;
                    platform: {
                        Typeface typeface;
                        if (requestedFamily != null && !(requestedFamily instanceof DefaultFontFamily)) {
                            if (!(requestedFamily instanceof NamedFontFamily)) {
                                ready = null;
                                break platform;
                            }
                            NamedFontFamily named = (NamedFontFamily) requestedFamily;
                            // Factory variant 3 asks for the named family at the exact weight.
                            // Every other variant takes the name-suffix route below.
                            switch (factory.variant) {
                                case 3:
                                    typeface = TypefaceFactory.createWeighted(named.name, weight, style);
                                    break;
                                default:
                                    {
                                        String name = named.name;
                                        // Weights map to suffixes by hundreds. Classes 0 and 1 add
                                        // -thin, 2 and 3 add -light, 5 adds -medium, and 8 to 10
                                        // add -black. Classes 4, 6 and 7, negative classes, and
                                        // anything from 11 up keep the bare name. Weight 300 gives
                                        // class 3, so a family named serif is tried as
                                        // serif-light.
                                        int weightClass = weight.value / 100;
                                        if (weightClass >= 0 && weightClass < 2) {
                                            name = name.concat("-thin");
                                        } else if (2 <= weightClass && weightClass < 4) {
                                            name = name.concat("-light");
                                        } else if (weightClass != 4) {
                                            if (weightClass == 5) {
                                                name = name.concat("-medium");
                                            } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                                                name = name.concat("-black");
                                            }
                                        }
                                        // The suffixed lookup counts as a miss when the name is
                                        // empty, or when the result equals the platform default in
                                        // the same style or the styled default family. In that
                                        // case typeface is rebuilt from the bare family name, so a
                                        // suffix that only reproduces the default does not replace
                                        // the named family.
                                        if (name.length() == 0 || Intrinsics.areEqual(typeface = TypefaceFactory.createStyled(name, weight, style),
                                                Typeface.create(Typeface.DEFAULT, TypefaceStyles.toStyle(style, weight)))
                                                || Intrinsics.areEqual(typeface, TypefaceFactory.createStyled(null, weight, style))) {
                                            typeface = null;
                                        }
                                        if (typeface == null) {
                                            typeface = TypefaceFactory.createStyled(named.name, weight, style);
                                        }
                                        break;
                                    }
                            }
                        } else {
                            switch (factory.variant) {
                                case 3:
                                    typeface = TypefaceFactory.createWeighted(null, weight, style);
                                    break;
                                default:
                                    typeface = TypefaceFactory.createStyled(null, weight, style);
                                    break;
                            }
                        }
                        // Both platform routes end with a ReadyTypeface carrying true, the same
                        // flag used for list-family results.
                        ready = new ReadyTypeface(typeface, true);
                    }
                    if (ready != null) {
                        result = ready;
                    } else {
                        // Only a family that is neither null, DefaultFontFamily nor
                        // NamedFontFamily gets here. The failure goes through Preconditions.fail,
                        // and null is returned if that call returns.
                        Preconditions.fail("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 14: {
                Function1 onFocused = (Function1) owner;
                ShortEpgItem item = (ShortEpgItem) argument;
                FocusState focusState = (FocusState) receiver;
                focusState.getClass();
                // FocusState.hasFocus is true when this element or a descendant holds focus. No
                // earlier state is compared, so every invocation that sees focus calls onFocused
                // again.
                if (focusState.getHasFocus())
                    onFocused.invoke(item);
                return Unit.INSTANCE;
            }
            case 15: {
                ViewHost viewHost = (ViewHost) owner;
                PendingRunnable runnable = (PendingRunnable) argument;
                Throwable t = (Throwable) receiver;
                // The Throwable is ignored. Removing the runnable from the view's message queue
                // stops it from running later if it has not run yet.
                viewHost.view.removeCallbacks(runnable);
                return Unit.INSTANCE;
            }
            case 16: {
                ObserverHost observerHost = (ObserverHost) owner;
                RegistryObserver observer = (RegistryObserver) argument;
                DisposableEffectScope scope = (DisposableEffectScope) receiver;
                // The observer is added and active set to true when the effect starts. The
                // returned disposer, with mode 1, carries the host and the observer for the
                // dispose step.
                observerHost.registry.add(observer);
                observerHost.active.setValue(true);
                return new BindingDisposer(observerHost, observer, (byte) 1);
            }
            case 17: {
                String code = (String) owner;
                MutableState currentLanguage = (MutableState) argument;
                FocusState focusState = (FocusState) receiver;
                focusState.getClass();
                if (focusState.getHasFocus())
                    currentLanguage.setValue(code);
                return Unit.INSTANCE;
            }
            case 18: {
                Iterable particles = (List) owner;
                FloatState clock = (FloatState) argument;
                // Draws one frame of a timed animation driven by clock: a radial glow, a wave line
                // that later splits in two, a brief horizontal flash, and a particle burst, each
                // gated by its own window of clock values.
                DrawingScope scope = new DrawingScope((DrawScope) receiver);
                scope.getClass();
                // size() packs width in the high 32 bits and height in the low 32 bits as float
                // bits. Halving each gives the centre, and center repacks those floats the same
                // way, x high and y low. For a 1000 by 600 area the centre is 500, 300.
                float centerX = Float.intBitsToFloat((int) (scope.size() >> 32)) / 2.0F;
                float centerY = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) / 2.0F;
                long centerXBits = Float.floatToRawIntBits(centerX);
                long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32;
                // central glow
                float elapsed = clock.getFloatValue();
                Easing easing = LanguageScreens.EASING;
                float glowIn = LanguageScreens.easedRange(elapsed, 950.0F, 1300.0F, easing);
                // glowIn comes from easedRange over 950 to 1300, and glowLevel is glowIn times one
                // minus the 1300 to 2600 window value. glowAlpha then adds 0.35 times the 1800 to
                // 3000 window value to glowLevel.
                float glowLevel = (1.0F - LanguageScreens.inverseLerpClamped(clock.getFloatValue(), 1300.0F, 2600.0F)) * glowIn;
                float glowAlpha = LanguageScreens.inverseLerpClamped(clock.getFloatValue(), 1800.0F, 3000.0F) * 0.35F + glowLevel;
                long glowColor = Palette.GLOW;
                // The inner stop uses 55 percent of glowAlpha and fades to edgeColor at a radius
                // of 55 percent of the smaller side; for a 1000 by 600 area that radius is 330.
                long fadedGlow = BoxedColor.withAlpha(glowAlpha * 0.55F, glowColor);
                BoxedColor innerStop = new BoxedColor(fadedGlow);
                long edgeColor = BoxedColor.EDGE;
                List glowStops = ListFactory.listOf(new BoxedColor[]{innerStop, new BoxedColor(edgeColor)});
                float glowRadius = SizeMath.minDimension(scope.size()) * 0.55F;
                scope.drawGradientCircle(new RadialBrush(glowStops, center, glowRadius), glowRadius, center);
                // waves
                float waveTime = clock.getFloatValue();
                float waveGrowth = LanguageScreens.easedRange(waveTime, 0.0F, 850.0F, easing);
                // Nothing is drawn while waveGrowth is at or below zero. The nested check also
                // skips the waves once waveAlpha, one minus the 1450 to 2000 window value, reaches
                // zero.
                if (!(waveGrowth <= 0.0F)) {
                    float split = LanguageScreens.easedRange(waveTime, 1050.0F, 1900.0F, easing);
                    float waveAlpha = 1.0F - LanguageScreens.inverseLerpClamped(waveTime, 1450.0F, 2000.0F);
                    if (!(waveAlpha <= 0.0F)) {
                        float waveThickness = scope.toPx(20.0F);
                        float baseAmplitude = scope.toPx(6.0F);
                        // amplitude is the base of 6 converted by toPx, plus 18 percent of the
                        // width scaled by split. For width 1000, split 0.5 and a converted base of
                        // 6, it is 96. waveHeight scales the full width by waveGrowth.
                        float amplitude = Float.intBitsToFloat((int) (scope.size() >> 32)) * split * 0.18F + baseAmplitude;
                        float waveHeight = Float.intBitsToFloat((int) (scope.size() >> 32)) * waveGrowth;
                        // Before clock value 1050 a single line is drawn. From 1050 on, the line
                        // is drawn as two halves pushed apart by amplitude.
                        int splitting = waveTime >= 1050.0F ? 1 : 0;
                        long primary = Palette.PRIMARY;
                        BoxedColor primaryStop = new BoxedColor(primary);
                        BoxedColor glowStop = new BoxedColor(glowColor);
                        long lastColor = ColorKt.Color(4287323382L);
                        List colorStops1 = ListFactory.listOf(new BoxedColor[]{primaryStop, glowStop, new BoxedColor(lastColor)});
                        // The gradient runs from the origin to the right edge at y 0, with only
                        // the width packed into the high bits, so its colour varies with x alone.
                        long gradientEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.size() >> 32))) << 32;
                        LinearBrush gradient1 = new LinearBrush(colorStops1, null, 0L, gradientEnd);
                        if (splitting == 0) {
                            LanguageScreens.drawShadowLine(scope, center, gradient1, waveThickness, waveAlpha, 0.0F, waveHeight, 0.0F, 0.0F, null);
                        } else {
                            int centerXInt = (int) (center >> 32);
                            float leftEnd = Float.intBitsToFloat(centerXInt) - amplitude;
                            float rightStart = Float.intBitsToFloat(centerXInt) + amplitude;
                            // The left half runs from a point beyond the left edge, 0.3 of the
                            // width times split, to amplitude left of centre. The right half runs
                            // from amplitude right of centre to the same distance beyond the right
                            // edge. The 28 and 22 toPx terms and the -6 and -5 terms grow with
                            // split and differ per side.
                            LanguageScreens.drawShadowLine(scope, center, gradient1, waveThickness, waveAlpha, -Float.intBitsToFloat((int) (scope.size() >> 32)) * split * 0.3F, leftEnd,
                                    scope.toPx(28.0F) * split, split * -6.0F, leftEnd);
                            float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                            LanguageScreens.drawShadowLine(scope, center, gradient1, waveThickness, waveAlpha, rightStart,
                                    Float.intBitsToFloat((int) (scope.size() >> 32)) * split * 0.3F + width,
                                    scope.toPx(22.0F) * -split, split * -5.0F, rightStart);
                        }
                    }
                }
                // horizontal flash line
                float flashTime = clock.getFloatValue();
                float flashGrowth = LanguageScreens.easedRange(flashTime, 820.0F, 1080.0F, easing);
                float flashAlpha = 1.0F - LanguageScreens.inverseLerpClamped(flashTime, 1150.0F, 1600.0F);
                // The flash draws only while it is growing and still visible. radius is half of
                // 210 converted by toPx, scaled by flashGrowth, and start and end sit that far on
                // either side of centre along a fixed packed direction.
                if (!(flashGrowth <= 0.0F) && !(flashAlpha <= 0.0F)) {
                    float radius = scope.toPx(210.0F) * flashGrowth / 2.0F;
                    long start = OffsetMath.minus(center, OffsetMath.times(radius, 4528818417971521526L));
                    long end = OffsetMath.plus(center, OffsetMath.times(radius, 4528818417971521526L));
                    long color1 = Tints.HIGHLIGHT;
                    // Three lines share the endpoints, widest first: a 14-wide halo at a quarter
                    // of the flash alpha, a 3-wide line at full flash alpha, and a 1-wide core in
                    // the CORE colour. Each narrower stroke is painted over the wider one.
                    ComposeHelpers.drawLine(scope, BoxedColor.withAlpha(0.25F * flashAlpha, color1), start, end, scope.toPx(14.0F), 480);
                    ComposeHelpers.drawLine(scope, BoxedColor.withAlpha(flashAlpha, color1), start, end, scope.toPx(3.0F), 480);
                    ComposeHelpers.drawLine(scope, BoxedColor.withAlpha(flashAlpha, BoxedColor.CORE), start, end, scope.toPx(1.0F), 480);
                }
                // particle burst
                float burst = LanguageScreens.inverseLerpClamped(clock.getFloatValue(), 1050.0F, 1750.0F);
                // Particles are drawn only while burst is strictly between 0 and 1, so none appear
                // before the 1050 to 1750 window starts or after it ends.
                if (!(burst <= 0.0F) && !(burst >= 1.0F)) {
                    float twinkle = EasingKt.getFastOutSlowInEasing().transform(burst);
                    int index = 0;
                    for (Object item : particles) {
                        int next = index + 1;
                        // A negative index arises only after the counter wraps past
                        // Integer.MAX_VALUE. That case goes to throwIndexOverflow, and throw null
                        // ends the branch in case the helper returns.
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        Triple particle = (Triple) item;
                        // Each particle is a Triple of an angle in radians, as Math.cos and
                        // Math.sin expect, a distance factor, and a size that is converted by
                        // toPx.
                        float angle = ((Number) particle.getFirst()).floatValue();
                        float distance = ((Number) particle.getSecond()).floatValue();
                        float size = ((Number) particle.getThird()).floatValue();
                        // A particle moves out from the centre by toPx(150) times distance times
                        // the eased burst, and drifts down by toPx(60) times burst squared. The
                        // drift is packed into the low bits only, so it changes y and not x; at
                        // burst 0.5 it is a quarter of the full 60.
                        float orbit = scope.toPx(150.0F) * (distance * twinkle);
                        double angleRad = angle;
                        float cos = (float) Math.cos(angleRad);
                        float sin = (float) Math.sin(angleRad);
                        long particlePosition = OffsetMath.plus(OffsetMath.plus(center,
                                OffsetMath.times(orbit,
                                (long) Float.floatToRawIntBits(cos) << 32 | Float.floatToRawIntBits(sin) & 0xffffffffL)),
                                Float.floatToRawIntBits(scope.toPx(60.0F) * (burst * burst)) & 0xffffffffL);
                        // Alpha fades from 1 to 0 as burst rises. Every third particle, at indices
                        // 0, 3, 6 and so on, takes ACCENT and the rest take HIGHLIGHT. The radius
                        // shrinks from the full size to half by the end of the window.
                        long particleColor = BoxedColor.withAlpha(1.0F - burst, index % 3 == 0 ? LanguageScreens.ACCENT : Tints.HIGHLIGHT);
                        scope.drawCircle((1.0F - 0.5F * burst) * scope.toPx(size), particleColor, particlePosition);
                        index = next;
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                GridLineCalculator calculator = (GridLineCalculator) owner;
                GridMeasurer measurer = (GridMeasurer) argument;
                // Returns, for one grid line, a pair of item index and constraints for each item
                // on that line. Items take consecutive indices from firstIndex and consecutive
                // slots from 0. With spans 1, 2 and 1, the items start at slots 0, 1 and 3, and
                // their constraints cover 1, 2 and 1 slots.
                LineInfo line = calculator.lineFor((Integer) receiver);
                int index = line.firstIndex;
                List spans;
                ArrayList result = new ArrayList<>((spans = line.spans).size());
                int size = spans.size();
                int startSlot = 0;
                for (int i = 0; i < size; i++) {
                    // packed is cast to int, keeping its low 32 bits as the number of slots the
                    // item spans.
                    int span = (int) ((Span) spans.get(i)).packed;
                    Integer itemIndex = index;
                    long constraints = measurer.constraintsFor(startSlot, span);
                    ItemConstraints itemConstraints = new ItemConstraints(constraints);
                    result.add(new ValuePair(itemIndex, itemConstraints));
                    index++;
                    startSlot += span;
                }
                return result;
            }
            case 20: {
                GridMeasurer measurer = (GridMeasurer) owner;
                ItemProvider items = (ItemProvider) argument;
                int index = (Integer) receiver;
                GridLineCalculator calculator = measurer.calculator;
                // Measures a single item as if it started at slot 0 and covered its own span. The
                // running slot offset used in kind 19 is not applied here.
                int span = calculator.spanOf(index);
                return items.measureItem(index, measurer.constraintsFor(0, span), 0, span, items.itemContext);
            }
            case 21: {
                SaveableHolder holder = (SaveableHolder) owner;
                Object key = argument;
                DisposableEffectScope scope = (DisposableEffectScope) receiver;
                // The key is added when the effect starts. The disposer, with mode 2, holds the
                // holder and the key for the dispose step.
                holder.registry.addKey(key);
                return new BindingDisposer(holder, key, (byte) 2);
            }
            case 22: {
                SaveableOwner saveableOwner = (SaveableOwner) owner;
                SaveableScope scope = (SaveableScope) argument;
                Map saved = (Map) receiver;
                // The receiver map is the restored state handed to the new holder, and a fresh
                // holder is built on each call.
                return new SaveableHolder(saveableOwner, saved, scope);
            }
            case 23: {
                LiveTvViewModel viewModel = (LiveTvViewModel) owner;
                String catName = (String) argument;
                String pin = (String) receiver;
                pin.getClass();
                // pin.getClass() makes a null PIN fail with NullPointerException before unlock is
                // called. The category is selected only after a successful unlock, and the Boolean
                // result tells the caller whether the PIN was accepted.
                boolean unlocked = viewModel.unlock(pin);
                if (unlocked) {
                    viewModel.selectCategory(catName);
                }
                return unlocked;
            }
            case 24: {
                LiveTvViewModel viewModel = (LiveTvViewModel) owner;
                Action onSuccess = (Action) argument;
                String pin = (String) receiver;
                pin.getClass();
                // Same as kind 23, but a successful unlock runs the captured action instead of
                // selecting a category.
                boolean unlocked = viewModel.unlock(pin);
                if (unlocked) {
                    onSuccess.invoke();
                }
                return unlocked;
            }
            case 25: {
                EventQueue queue = (EventQueue) owner;
                EventDispatcher dispatcher = (EventDispatcher) argument;
                // The receiver, of any type, is queued together with its dispatcher rather than
                // delivered now. Delivery is left to whatever drains queue.pending.
                queue.pending.add(new QueuedEvent(receiver, dispatcher));
                return Unit.INSTANCE;
            }
            case 26: {
                OffsetNode node = (OffsetNode) owner;
                Placeable placeable = (Placeable) argument;
                PlacementScope scope = (PlacementScope) receiver;
                // With rtlAware set, the child goes through placeRelative, which mirrors x in a
                // right-to-left layout; otherwise place uses x as given. y is 0, converted the
                // same way.
                boolean rtlAware = node.rtlAware;
                float x = node.x;
                if (rtlAware) {
                    scope.getClass();
                    scope.placeRelative(placeable, DrawHelpers.toPx(x, scope), DrawHelpers.toPx(0.0F, scope), 0.0F);
                } else {
                    scope.getClass();
                    scope.place(placeable, DrawHelpers.toPx(x, scope), DrawHelpers.toPx(0.0F, scope), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                PaddingOffsetNode node = (PaddingOffsetNode) owner;
                Placeable placeable = (Placeable) argument;
                PlacementScope scope = (PlacementScope) receiver;
                // Matches kind 26, but also offsets y by node.y.
                boolean rtlAware = node.rtlAware;
                float x = node.x;
                if (rtlAware) {
                    scope.getClass();
                    scope.placeRelative(placeable, DrawHelpers.toPx(x, scope), DrawHelpers.toPx(node.y, scope), 0.0F);
                } else {
                    scope.getClass();
                    scope.place(placeable, DrawHelpers.toPx(x, scope), DrawHelpers.toPx(node.y, scope), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                List items = (List) owner;
                RowClickListener listener = (RowClickListener) argument;
                LazyListScope scope = (LazyListScope) receiver;
                scope.getClass();
                // Registers one lazy item per list entry, with no keys. RowLambda receives the
                // same list twice along with the click listener.
                scope.items(
                        items.size(),
                        null,
                        new ContentTypeLambda(items, (byte) 17),
                        (Function4) new ComposableLambdaImpl(2039820996, true, new RowLambda(items, items, listener, (byte) 2))
                );
                return Unit.INSTANCE;
            }
            default: {
                InteropFilterState filterState = (InteropFilterState) owner;
                InteropFilter filter = (InteropFilter) argument;
                MotionEvent motionEvent = (MotionEvent) receiver;
                // Masked action 0 is ACTION_DOWN. On each down, the handler's answer marks the
                // gesture as Dispatching or NotDispatching. Later events of the gesture still
                // reach the handler, but its answer is ignored and the state set at the down is
                // kept.
                if (motionEvent.getActionMasked() == 0) {
                    filterState.dispatchState = ((Boolean) filter.handler().test(motionEvent)).booleanValue()
                            ? DispatchState.Dispatching
                            : DispatchState.NotDispatching;
                } else filter.handler().test(motionEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
