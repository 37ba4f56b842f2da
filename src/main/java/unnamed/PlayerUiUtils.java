/*
 * Supplies the static helpers behind a Compose-based TV video player built on a media3 ExoPlayer,
 * along with general support for saved state, coroutines, modifier nodes, Kotlin casts and
 * formatting. playerScreen composes the screen and remembers a set of state holders: controls
 * visible, last interaction time, position, duration, playing and panel visible. It hands those
 * holders to key, seek and commit callbacks, while handleMediaKey, seekRelative, togglePlayPause
 * and showControlsNow act on the player and update the same holders, so key presses and scrubbing
 * reach both the player and the visible UI. createSavedStateHandle caches one handle per view
 * model key in the view model from obtainSavedStateHandlesVm, and it needs the handles provider
 * registered first. Static fields hold shared keys, sentinels and the Canvas reflection cache used
 * by enableCanvasZ.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigationevent.NavigationEventDispatcherOwner;

import com.kabelkraker.tv.R;

import java.io.Closeable;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.internal.ThreadContextKt;
import unnamed.PlayerScreenState.Playlist;

/**
 * Being abstract with only static members, the class serves as a namespace. The static block below
 * initializes the shared holders, sentinels and keys once, when the class loads.
 */
public abstract class PlayerUiUtils {
    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to the type variable T
     * is erased at runtime, so the throw statement rethrows the original object unchanged. The
     * declared RuntimeException return type lets callers write throw rethrowUnchecked(x), so the
     * caller's branch reads as ending in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fetches the view model stored under a fixed key in the owner's ViewModelStore, creating it
     * through HandlesVmFactory on the first request. Later calls against the same store return the
     * existing instance, which is how createSavedStateHandle keeps one handle map per store owner.
     */
    public static final SavedStateHandlesVm obtainSavedStateHandlesVm(ViewModelStoreOwner owner) {
        HandlesVmFactory factory = new HandlesVmFactory((byte) 1);
        androidx.lifecycle.viewmodel.CreationExtras extras = ViewModelExtras.defaultExtras(owner);
        ViewModelStore store = ((HasStore) owner).getViewModelStore();
        return (SavedStateHandlesVm) new ViewModelProvider(store, factory, extras).get("androidx.lifecycle.internal.SavedStateHandlesVM", JvmClassMappingKt.getKotlinClass(SavedStateHandlesVm.class));
    }

    /**
     * Returns the SavedStateHandle for the view model key found in extras, building and caching it
     * on first use. It needs the registry owner, the store owner and the view model key in extras,
     * plus a provider registered under the handles-provider name in the registry. Each missing
     * piece is reported through ErrorLogger, after which the method returns null. Default
     * arguments are optional.
     */
    public static final SavedStateHandle createSavedStateHandle(CreationExtras extras) {
        LinkedHashMap linkedHashMap = extras.map;
        SavedStateOwner owner = (SavedStateOwner) linkedHashMap.get(savedStateRegistryOwnerKey);
        if (owner == null) {
            ErrorLogger.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            return null;
        }
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) linkedHashMap.get(viewModelStoreOwnerKey);
        if (storeOwner == null) {
            ErrorLogger.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        // Default arguments may be absent; a null bundle is passed on to createHandle as it is.
        Bundle bundle = (Bundle) linkedHashMap.get(defaultArgsKey);
        String key = (String) linkedHashMap.get(EffectKit.viewModelKey);
        if (key == null) {
            ErrorLogger.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
        }
        // The provider is found by name in the owner's registry and has to be a SavedStateProvider
        // before any handle can be made.
        Provider provider = owner.savedStateRegistry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
        SavedStateProvider savedStateProvider = provider instanceof SavedStateProvider ? (SavedStateProvider) provider : null;
        if (savedStateProvider == null) {
            ErrorLogger.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            return null;
        }
        // Handles are cached per view model key in the store owner's handles view model. A second
        // request with the same key therefore returns the first handle and skips the restore
        // below.
        LinkedHashMap handles = obtainSavedStateHandlesVm(storeOwner).handles;
        SavedStateHandle savedStateHandle = (SavedStateHandle) handles.get(key);
        if (savedStateHandle != null) {
            return savedStateHandle;
        }
        // performRestore runs before restoredState is read, so the saved bundle covering all keys
        // is loaded; each key's entry is then taken out of it once.
        savedStateProvider.performRestore();
        Bundle restoredState = savedStateProvider.restoredState;
        Bundle restoredBundle = null;
        if (restoredState != null && restoredState.containsKey(key)) {
            // A key that is present with a null value yields an empty bundle, so the new handle is
            // still built from restored state.
            Bundle stored = restoredState.getBundle(key);
            if (stored == null) {
                stored = BundleKit.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
            }
            // Removing the key consumes its saved state, so a later request for the same key,
            // after the cache is cleared, starts without it. Once no keys remain, the whole
            // restored bundle is dropped.
            restoredState.remove(key);
            if (restoredState.isEmpty()) {
                savedStateProvider.restoredState = null;
            }
            restoredBundle = stored;
        }
        // The handle is built from the restored bundle, or from null when nothing was saved for
        // this key, together with the default arguments, and is stored in the cache before being
        // returned.
        SavedStateHandle createdHandle = SupportKit.createHandle(restoredBundle, bundle);
        handles.put(key, createdHandle);
        return createdHandle;
    }

    /**
     * Rounds to one decimal place, rounding half up on the tenths digit, and returns
     * Float.toString of the result. Example: 2.345 scales to 23.45, truncates to 23, and the
     * remainder 0.45 is below 0.5, so the result is "2.3". 2.35 scales to 23.5 with remainder 0.5,
     * giving 24 and "2.4". NaN and the infinities are named directly because the int cast would
     * turn them into numbers.
     */
    public static final String formatFloatOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        float scaled = value * 10.0f;
        // The int cast truncates toward zero, so for negatives the remainder is zero or negative
        // and stays below 0.5. Example: -2.36 gives -23.6, truncated to -23 with remainder -0.6,
        // so the result is "-2.3". Scaled values beyond the int range saturate at
        // Integer.MAX_VALUE or MIN_VALUE.
        int truncated = (int) scaled;
        return String.valueOf((scaled - truncated >= 0.5f ? truncated + 1 : truncated) / 10.0f);
    }

    /**
     * Formats a millisecond count as m:ss, or as h:mm:ss from one hour up. Integer division drops
     * the sub-second part, and negative input is clamped to zero. Examples: 65000 gives "1:05",
     * 3725000 gives 3725 s and "1:02:05", and -500 gives "0:00". Minutes are not zero padded in
     * the short form, so 600000 gives "10:00". String.format uses the default locale for the
     * digits.
     */
    public static final String formatDuration(long ms) {
        long seconds = ms / 1000L;
        if (seconds < 0L) {
            seconds = 0L;
        }
        if (seconds >= 3600L) {
            return String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 3600L), Long.valueOf(seconds % 3600L / 60L), Long.valueOf(seconds % 60L)}, 3));
        }
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60L), Long.valueOf(seconds % 60L)}, 2));
    }

    /**
     * Compares the first prefix.length bytes of bytes with prefix. A null prefix, or one longer
     * than bytes, gives false. An empty prefix gives true because the loop never runs. bytes
     * itself must not be null.
     */
    public static boolean bytesStartWith(byte[] bytes, byte[] prefix) {
        if (prefix == null || bytes.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (bytes[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a float AnimationState at value 0 that is not running, with Long.MIN_VALUE in both
     * time fields. Bit 2 of flags discards the velocity argument and uses 0. So
     * createAnimationState(5f, 2) starts at rest, while createAnimationState(5f, 0) starts with
     * velocity 5.
     */
    public static AnimationState createAnimationState(float velocity, int flags) {
        if ((flags & 2) != 0) {
            velocity = 0.0f;
        }
        return new AnimationState(EffectKit.floatConverter, Float.valueOf(0.0f), new AnimationVector1D(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Registers onBack as the back handler for the surrounding composition. The dispatcher owner
     * is searched in a fixed order: the navigation-event composition local, then a view-tree tag
     * on the local View and its ancestors, then the back-pressed composition local and its
     * view-tree tag, and finally the Context chain. If none is found, ErrorLogger reports it and
     * the method returns. The handler and effect objects are remembered and rebuilt only when
     * their inputs change.
     */
    public static final void installBackHandler(boolean enabled, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(-361453782);
        // OR-ing in 6 marks the first parameter as static in the change bits, so only onBack is
        // compared. Bit 32 means onBack differs from the last composition; 16 means it is the
        // same.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // The body runs unless the change bits show onBack unchanged with no forced recomposition.
        // Otherwise skipToGroupEnd keeps the previous group as it was.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object owner = (NavigationEventDispatcherOwner) composer.consume(LocalNavigationEventDispatcherOwner.current);
            if (owner == null) {
                // Each branch opens a replace group with its own key, and the other branches open
                // empty groups, so the group structure stays balanced and the composer can match
                // branches between passes.
                composer.startReplaceGroup(950836184);
                View view = (View) composer.consume(CompositionLocals.localView);
                // Walks up through View parents reading the navigation owner tag. The loop stops
                // at the first tagged view, or when a parent is not a View, which leaves owner
                // null.
                while (true) {
                    if (view != null) {
                        Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                        NavigationEventDispatcherOwner tagged = tag instanceof NavigationEventDispatcherOwner ? (NavigationEventDispatcherOwner) tag : null;
                        if (tagged == null) {
                            ViewParent parent = view.getParent();
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                        owner = tagged;
                    } else {
                        owner = null;
                    }
                    composer.endReplaceGroup();
                    break;
                }
            } else {
                composer.startReplaceGroup(950834231);
                composer.endReplaceGroup();
            }
            if (owner == null) {
                composer.startReplaceGroup(535274673);
                owner = (OnBackPressedDispatcherOwner) composer.consume(LocalOnBackPressedDispatcherOwner.current);
                if (owner == null) {
                    composer.startReplaceGroup(1208426157);
                    View view = (View) composer.consume(CompositionLocals.localView);
                    while (true) {
                        if (view == null) {
                            owner = null;
                            break;
                        }
                        Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                        OnBackPressedDispatcherOwner tagged = tag instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) tag : null;
                        if (tagged != null) {
                            owner = tagged;
                            break;
                        }
                        ViewParent parent = view.getParent();
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                } else {
                    composer.startReplaceGroup(1208423708);
                }
                composer.endReplaceGroup();
                if (owner == null) {
                    composer.startReplaceGroup(1208428160);
                    // Unwraps ContextWrapper layers through getBaseContext until one implements
                    // OnBackPressedDispatcherOwner. Reaching a context that is not a wrapper ends
                    // the search with null, so only ContextWrapper instances are accepted as
                    // owners here.
                    Context context = (Context) composer.consume(CompositionLocals.localContext);
                    while (true) {
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof OnBackPressedDispatcherOwner)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (OnBackPressedDispatcherOwner) context;
                        break;
                    }
                } else {
                    composer.startReplaceGroup(1208423789);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(535271790);
            }
            composer.endReplaceGroup();
            if (owner == null) {
                ErrorLogger.illegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            // The resolved dispatchers are cached against the owner and rebuilt only when the
            // owner changes. Each field of BackDispatchers is null when the owner does not
            // implement that interface; an owner implementing both fills both.
            boolean ownerChanged = composer.changed(owner);
            Object dispatchersValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (ownerChanged || dispatchersValue == empty) {
                NavigationEventDispatcherOwner navigationOwner = owner instanceof NavigationEventDispatcherOwner ? (NavigationEventDispatcherOwner) owner : null;
                OnBackPressedDispatcherOwner backOwner = owner instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) owner : null;
                dispatchersValue = new BackDispatchers(navigationOwner != null ? navigationOwner.getNavigationEventDispatcher() : null, backOwner != null ? backOwner.getOnBackPressedDispatcher() : null);
                composer.updateRememberedValue(dispatchersValue);
            }
            BackDispatchers dispatchers = (BackDispatchers) dispatchersValue;
            // The handler is keyed on the dispatchers and on this call site's composite key hash.
            // Moving the call to another position in the tree therefore creates a fresh
            // NavigationEventHandler with its own BackHandlerInfo.
            long keyHash = composer.getCompositeKeyHashCode();
            boolean handlerInvalid = composer.changed(dispatchers) | composer.changed(keyHash);
            Object handlerValue = composer.rememberedValue();
            if (handlerInvalid || handlerValue == empty) {
                NavigationEventHandler created = new NavigationEventHandler(new BackHandlerInfo(keyHash, owner));
                handlerValue = created;
                // A NoOpCallback is installed as the callback when the handler is created; the
                // object passed to sideEffect below is built from this handler and onBack.
                created.callback = new NoOpCallback((byte) 16);
                composer.updateRememberedValue(handlerValue);
            }
            NavigationEventHandler navigationEventHandler = (NavigationEventHandler) handlerValue;
            composer.startReplaceGroup(-585307852);
            // (dirty & 0x70) == 32 is true when onBack changed, so the side-effect object is
            // rebuilt for a new onBack or a new handler before being handed to sideEffect.
            boolean callbackInvalid = composer.changedInstance(navigationEventHandler) | (dirty & 0x70) == 32;
            Object callbackValue = composer.rememberedValue();
            if (callbackInvalid || callbackValue == empty) {
                callbackValue = new LambdaWrapper(navigationEventHandler, onBack, (byte) 4);
                composer.updateRememberedValue(callbackValue);
            }
            EffectKit.sideEffect((kotlin.jvm.functions.Function0) callbackValue, composer);
            Boolean enabledKey = true;
            boolean handlerChanged = composer.changedInstance(navigationEventHandler);
            Object backEnabledValue = composer.rememberedValue();
            if (handlerChanged || backEnabledValue == empty) {
                backEnabledValue = new BackEnabledWhileStarted(navigationEventHandler, (byte) 10);
                composer.updateRememberedValue(backEnabledValue);
            }
            // The lifecycle effect is keyed on a constant true and on the handler, so only a new
            // handler instance gives it new keys.
            BackHandlerKit.lifecycleStartEffect(enabledKey, navigationEventHandler, null, (Function1) backEnabledValue, composer, 6);
            boolean disposeInvalid = composer.changedInstance(dispatchers) | composer.changedInstance(navigationEventHandler);
            Object disposeValue = composer.rememberedValue();
            if (disposeInvalid || disposeValue == empty) {
                disposeValue = new BackHandlerEffect(dispatchers, navigationEventHandler, (byte) 5);
                composer.updateRememberedValue(disposeValue);
            }
            // The disposable effect is keyed on both the dispatchers and the handler, and a change
            // to either produces a new BackHandlerEffect object.
            EffectKit.disposableEffectPair(dispatchers, navigationEventHandler, (Function1) disposeValue, composer);
            composer.endReplaceGroup();
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope re-invokes this method with the same arguments when state read during
        // this pass changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BackHandlerRecompose(enabled, onBack, changed));
        }
    }

    /**
     * Draws a focusable scrub bar: a rounded track with a gradient fill up to position/duration,
     * and a circular thumb at the same fraction. Focus enlarges the track from 4 to 6, enlarges
     * the thumb from 12 to 18 and turns the thumb white. Key events go to a ScrubKeyHandler built
     * from onScrub and onScrubEnd. The bar holds no position of its own and only reports through
     * those callbacks.
     */
    public static final void playbackProgressBar(long position, long duration, Modifier modifier, Function1 onScrub, Action onScrubEnd, Composer composer, int changed) {
        composer.startRestartGroup(-689144855);
        // Each parameter gets its own change bits. The higher value of each pair (4, 32, 256,
        // 2048, 16384) marks that argument as different from the last pass.
        int dirty = changed | (composer.changed(position) ? 4 : 2) | (composer.changed(duration) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onScrub) ? 2048 : 1024)
                | (composer.changedInstance(onScrubEnd) ? 16384 : 8192);
        // 0x2493 masks the force bit and the same-bit of each of the five parameters. The body is
        // skipped only when all five report unchanged and no pass is forced.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object focusedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The focus flag and the measured width are remembered without keys, so they survive
            // recomposition and reset only when the bar leaves the composition.
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            Object widthValue = composer.rememberedValue();
            if (widthValue == empty) {
                widthValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(widthValue);
            }
            MutableIntState barWidth = (MutableIntState) widthValue;
            float fraction;
            // Fraction of the bar that is filled. A zero or negative duration, such as an unknown
            // one, gives 0. Example: position 30000 with duration 120000 gives 0.25, and a
            // position past the end is clamped to 1.
            if (duration > 0L) {
                fraction = RangesKt.coerceIn((float) position / duration, 0.0f, 1.0f);
            } else {
                fraction = 0.0f;
            }
            float thumbSize;
            if ((Boolean) focused.getValue()) {
                thumbSize = 18.0f;
            } else {
                thumbSize = 12.0f;
            }
            Density density = (Density) composer.consume(UiLocals.localDensity);
            // The outer box is full width and 24 tall, so the thumb, centered vertically by
            // CENTER_START, has room around the thinner track.
            Modifier sized = LayoutKit.height(LayoutKit.fillMaxWidth(modifier, 1.0f), 24.0f);
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == empty) {
                // The size-change callback is built around barWidth, which the thumb offset below
                // reads. It is remembered once, since barWidth keeps its identity for the life of
                // the bar.
                sizeValue = new SizeCallback(barWidth, (byte) 29);
                composer.updateRememberedValue(sizeValue);
            }
            Modifier measured = LayoutCallbacks.onSizeChanged(sized, (Function1) sizeValue);
            Object focusCallbackValue = composer.rememberedValue();
            if (focusCallbackValue == empty) {
                focusCallbackValue = new FocusCallback(focused, (byte) 17);
                composer.updateRememberedValue(focusCallbackValue);
            }
            Modifier focusableBar = FocusKit.focusable(FocusEvents.onFocusChanged(measured, (Function1) focusCallbackValue), null, 3);
            // The key handler is rebuilt when onScrub or onScrubEnd changed. Each mask picks that
            // parameter's bits, and the higher value means different.
            int keyInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object keyValue = composer.rememberedValue();
            if (keyInvalid != 0 || keyValue == empty) {
                keyValue = new ScrubKeyHandler(onScrub, onScrubEnd, (byte) 26);
                composer.updateRememberedValue(keyValue);
            }
            Modifier barModifier = NodeKit.onKeyEvent(focusableBar, (Function1) keyValue);
            BoxPolicy outerPolicy = BoxKit.boxPolicy(LayoutDefaults.CENTER_START, false);
            long outerKeyHash = composer.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded into an int by XOR-ing its two halves before
            // it is set on the node.
            int outerHash = (int) (outerKeyHash ^ outerKeyHash >>> 32);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposeKit.materialize(composer, barModifier);
            // startReusableNode begins a layout node. A new node is created while inserting;
            // otherwise the existing node is reused, and the Updater setters that follow apply
            // only values that differ.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = LayoutValues.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocalMap = NodeSetter.LOCALS;
            Updater.set(setLocalMap, composer, outerLocals);
            Integer outerHashValue = outerHash;
            NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
            Updater.set(setCompositeKeyHash, composer, outerHashValue);
            Updater.applyPending(composer);
            NodeSetter setModifier = NodeSetter.MODIFIER;
            Updater.set(setModifier, composer, outerMaterialized);
            Modifier base = Modifier.Companion;
            Modifier track = DrawKit.clip(LayoutKit.height(LayoutKit.fillMaxWidth(base, 1.0f), ((Boolean) focused.getValue()).booleanValue() ? 6.0f : 4.0f), Shapes.rounded(3.0f));
            long trackColor = ColorKt.Color(1442840575);
            Shape rectangle = EffectKit.rectangle;
            Modifier trackBackground = DrawKit.background(track, trackColor, rectangle);
            BoxPolicy trackPolicy = BoxKit.boxPolicy(LayoutDefaults.TOP_START, false);
            long trackKeyHash = composer.getCompositeKeyHashCode();
            int trackHash = (int) (trackKeyHash ^ trackKeyHash >>> 32);
            CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
            Modifier trackMaterialized = ComposeKit.materialize(composer, trackBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, trackPolicy);
            Updater.set(setLocalMap, composer, trackLocals);
            ComposeHelpers.setCompositeKeyHash(trackHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, trackMaterialized);
            // The filled part takes fraction of the track width and the track's full height. Its
            // two-stop gradient runs from Palette.PRIMARY to Palette.ACCENT.
            Modifier filled = LayoutKit.fillMaxWidth(base, fraction).then(LayoutKit.fillMaxSize);
            long primary = Palette.PRIMARY;
            ColorValue startColor = new ColorValue(primary);
            long accent = Palette.ACCENT;
            List gradient = CollectionsKt.listOf(new ColorValue[]{startColor, new ColorValue(accent)});
            BoxKit.box(DrawKit.brushBackground(filled, new LinearBrush(gradient, null, 0L, 9187343239835811840L), null, 6), composer, 0);
            // Closes the track node. The thumb box below is a sibling of the track inside the
            // outer box.
            composer.endNode();
            // Converts the filled width from pixels to dp and centers the thumb on it. Example:
            // width 1000 px, density 2, fraction 0.25 and thumb 12 give 1000 × 0.25 / 2 − 6 = 119
            // dp. At fraction 0 the result is −6, which the comparison below raises to 0, so the
            // thumb never starts left of the bar.
            float thumbOffset = barWidth.getIntValue() * fraction / density.getDensity() - thumbSize / 2.0f;
            DpValue offset = new DpValue(thumbOffset);
            DpValue zero = new DpValue(0.0f);
            BoxKit.box(DrawKit.background(DrawKit.clip(LayoutKit.size(FocusKit.offsetX((offset.compareTo(zero) < 0 ? zero : offset).value), thumbSize), Shapes.CIRCLE),
                    ((Boolean) focused.getValue()).booleanValue() ? ColorValue.WHITE : primary, rectangle), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressRecompose(position, duration, modifier, onScrub, onScrubEnd, changed));
        }
    }

    /**
     * Emits one layout node whose state, parent composition context and measure policy come from
     * layoutState and measurePolicy, so that state can compose children during measurement. After
     * a pass that is not skipping, a TaggedAction built from layoutState is handed to sideEffect.
     * That action is rebuilt when layoutState is a different instance.
     */
    public static final void subcomposeLayout(SubcomposeState layoutState, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        composer.startRestartGroup(-511989831);
        int dirty = (composer.changedInstance(layoutState) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(measurePolicy) ? 256 : 128);
        // 0x93 covers the force bit and the same-bits of the three parameters; 146 means all three
        // are unchanged, and then the body is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext parentContext = ViewKit.rememberCompositionContext(composer);
            Modifier materialized = ComposeKit.materialize(composer, modifier);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutValues.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(layoutState.rootSetter, composer, layoutState);
            Updater.set(layoutState.contextSetter, composer, parentContext);
            Updater.set(layoutState.policySetter, composer, measurePolicy);
            Updater.set(NodeSetter.LOCALS, composer, locals);
            Updater.applyPending(composer);
            Updater.set(NodeSetter.MODIFIER, composer, materialized);
            Integer hashValue = hash;
            Updater.set(NodeSetter.KEY_HASH, composer, hashValue);
            composer.endNode();
            // getSkipping is checked after the node ends, so the side effect is registered only on
            // passes that actually composed. The empty replace group keeps the group structure
            // identical either way.
            if (!composer.getSkipping()) {
                composer.startReplaceGroup(-1259245908);
                boolean stateChanged = composer.changedInstance(layoutState);
                Object effectValue = composer.rememberedValue();
                if (stateChanged || effectValue == Composer.Companion.getEmpty()) {
                    effectValue = new TaggedAction(layoutState, (byte) 11);
                    composer.updateRememberedValue(effectValue);
                }
                EffectKit.sideEffect((Action) effectValue, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1259187287);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutRecompose(layoutState, modifier, measurePolicy, changed, (byte) 11));
        }
    }

    /**
     * Composes the full-screen player for screenState's playlist. It remembers one ExoPlayer per
     * playlist value plus the UI state holders, then starts effects for listening, progress
     * polling, auto-hiding and focus, and installs a back handler. Finally it lays out the video
     * surface, a key-capturing focus target, loading and error text, the bottom controls overlay
     * and the side panel. The holders are shared with callbacks such as KeyHandler, SeekCallback
     * and CommitCallback, which is how key presses and scrubbing reach the player and the visible
     * UI.
     */
    public static final void playerScreen(PlayerScreenState screenState, Composer composer, int changed) {
        androidx.compose.ui.Alignment center = LayoutDefaults.CENTER;
        composer.startRestartGroup(1957887565);
        int dirty;
        // The 8 bit says whether screenState must be compared by identity (changedInstance) or by
        // equality (changed). The result sets 4 for different or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(screenState) : composer.changedInstance(screenState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int keyIndex = 0;
        // Only bits 0 and 1 are tested, so the body runs unless screenState is marked unchanged
        // and no pass is forced.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Playlist playlist = screenState.playlist();
            // With no playlist nothing is drawn. The restart group is closed right here, and a
            // recompose scope is registered so a later pass can pick up a playlist once one
            // exists.
            if (playlist == null) {
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new ScreenRecompose(screenState, changed, (byte) 4));
                    return;
                }
                return;
            }
            List entries = playlist.entries;
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            boolean playlistChanged = composer.changed(playlist);
            Object playerValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new player is created whenever the playlist compares unequal to the last one. The
            // listener and poller effects below are keyed on the player, so they follow the new
            // instance.
            if (playlistChanged || playerValue == empty) {
                playerValue = PlayerFactory.createPlayer(context, false);
                composer.updateRememberedValue(playerValue);
            }
            ExoPlayer player = (ExoPlayer) playerValue;
            // The holders that follow are remembered without keys, so they keep their values
            // across playlist changes. Their starting values are: error text null, controls
            // visible, interaction time, position and duration 0, playing false, and buffering
            // true.
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorMessage = (MutableState) errorValue;
            Object controlsValue = composer.rememberedValue();
            if (controlsValue == empty) {
                controlsValue = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(controlsValue);
            }
            MutableState controlsVisible = (MutableState) controlsValue;
            Object interactionValue = composer.rememberedValue();
            if (interactionValue == empty) {
                interactionValue = new LongState(0L);
                composer.updateRememberedValue(interactionValue);
            }
            LongState lastInteraction = (LongState) interactionValue;
            Object positionValue = composer.rememberedValue();
            if (positionValue == empty) {
                positionValue = new LongState(0L);
                composer.updateRememberedValue(positionValue);
            }
            LongState position = (LongState) positionValue;
            Object durationValue = composer.rememberedValue();
            if (durationValue == empty) {
                durationValue = new LongState(0L);
                composer.updateRememberedValue(durationValue);
            }
            LongState duration = (LongState) durationValue;
            Object playingValue = composer.rememberedValue();
            if (playingValue == empty) {
                playingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(playingValue);
            }
            MutableState playing = (MutableState) playingValue;
            Object bufferingValue = composer.rememberedValue();
            if (bufferingValue == empty) {
                bufferingValue = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(bufferingValue);
            }
            MutableState buffering = (MutableState) bufferingValue;
            Object indexValue = composer.rememberedValue();
            // The current index is seeded from playlist.startIndex only when first remembered, and
            // a later playlist does not reset it. Entries are read with getOrNull, so an
            // out-of-range index just hides the overlay.
            if (indexValue == empty) {
                int startIndex = playlist.startIndex;
                MutableIntState createdIndex = SnapshotIntStateKt.mutableIntStateOf(startIndex);
                composer.updateRememberedValue(createdIndex);
                indexValue = createdIndex;
            }
            MutableIntState currentIndex = (MutableIntState) indexValue;
            Object panelValue = composer.rememberedValue();
            if (panelValue == empty) {
                panelValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(panelValue);
            }
            MutableState panelVisible = (MutableState) panelValue;
            Object rootFocusValue = composer.rememberedValue();
            FocusRequester rootFocus = (FocusRequester) (rootFocusValue == empty ? ComposeHelpers.rememberFocusRequester(composer) : rootFocusValue);
            Object progressFocusValue = composer.rememberedValue();
            FocusRequester progressFocus = (FocusRequester) (progressFocusValue == empty ? ComposeHelpers.rememberFocusRequester(composer) : progressFocusValue);
            boolean playlistInstanceChanged = composer.changedInstance(playlist);
            int stateBits = dirty & 0xe;
            // stateBits == 4 means screenState was already known to differ; with the 8 bit set, it
            // is compared by identity here. The listener effect is rebuilt when the playlist
            // instance, screenState or player changes, and disposableEffect is keyed on the
            // player.
            boolean listenerInvalid = playlistInstanceChanged | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(screenState)) | composer.changedInstance(player);
            Object listenerValue = composer.rememberedValue();
            if (listenerInvalid || listenerValue == empty) {
                listenerValue = new PlayerListenerEffect(playlist, player, screenState, currentIndex, controlsVisible, lastInteraction, errorMessage);
                composer.updateRememberedValue(listenerValue);
            }
            EffectKit.disposableEffect(player, (Function1) listenerValue, composer);
            boolean pollerInvalid = composer.changedInstance(player) | composer.changedInstance(playlist) | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(screenState));
            Object pollerValue = composer.rememberedValue();
            if (pollerInvalid || pollerValue == empty) {
                // ProgressPoller is the coroutine body given to launchedEffect keyed on the
                // player. It receives the position, duration, playing and buffering holders that
                // the rest of the screen reads.
                pollerValue = new ProgressPoller(player, position, duration, playing, buffering, screenState, playlist, null);
                composer.updateRememberedValue(pollerValue);
            }
            EffectKit.launchedEffect((Function2) pollerValue, composer, player);
            Boolean visibleKey = ((Boolean) controlsVisible.getValue()).booleanValue();
            Long interactionKey = lastInteraction.longValue();
            Boolean playingKey = (Boolean) playing.getValue();
            // These four values act as effect keys. The auto-hide job is replaced whenever
            // controls visibility, the last interaction time, the playing flag or panel visibility
            // changes, so each new interaction time yields a new job.
            Object[] keys = {visibleKey, interactionKey, playingKey, ((Boolean) panelVisible.getValue()).booleanValue()};
            Object autoHideValue = composer.rememberedValue();
            if (autoHideValue == empty) {
                autoHideValue = new AutoHideEffect(controlsVisible, playing, panelVisible, null, (byte) 21);
                composer.updateRememberedValue(autoHideValue);
            }
            Function2 autoHide = (Function2) autoHideValue;
            CoroutineContext effectContext = composer.getApplyCoroutineContext();
            Object[] keyCopy = Arrays.copyOf(keys, 4);
            // The key count is compared first, then each key. Any difference, or a first pass,
            // stores a new EffectJob holding the apply coroutine context and the remembered
            // auto-hide body.
            boolean keysChanged = composer.changed(keyCopy.length);
            int keyCount = keyCopy.length;
            for (; keyIndex < keyCount; keyIndex++) {
                keysChanged |= composer.changed(keyCopy[keyIndex]);
            }
            Object effectJobValue = composer.rememberedValue();
            if (keysChanged || effectJobValue == empty) {
                composer.updateRememberedValue(new EffectJob(effectContext, autoHide));
            }
            Boolean controlsKey = (Boolean) controlsVisible.getValue();
            Object focusEffectValue = composer.rememberedValue();
            if (focusEffectValue == empty) {
                focusEffectValue = new FocusEffect(progressFocus, rootFocus, controlsVisible, null, (byte) 1);
                composer.updateRememberedValue(focusEffectValue);
            }
            // Focus moves are driven by separate effects keyed on controls visibility and on panel
            // visibility, and each effect receives both focus requesters.
            EffectKit.launchedEffect((Function2) focusEffectValue, composer, controlsKey);
            Boolean panelKey = (Boolean) panelVisible.getValue();
            Object panelEffectValue = composer.rememberedValue();
            if (panelEffectValue == empty) {
                panelEffectValue = new PanelFocusEffect(panelVisible, progressFocus, rootFocus, controlsVisible, null, (byte) 1);
                composer.updateRememberedValue(panelEffectValue);
            }
            EffectKit.launchedEffect((Function2) panelEffectValue, composer, panelKey);
            // The back action is rebuilt only when screenState changes. It is given the panel,
            // controls and playing holder objects rather than their current values.
            boolean backInvalid = stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(screenState);
            Object backValue = composer.rememberedValue();
            if (backInvalid || backValue == empty) {
                backValue = new BackAction(screenState, panelVisible, controlsVisible, playing, (byte) 5);
                composer.updateRememberedValue(backValue);
            }
            installBackHandler(false, (Action) backValue, composer, 0);
            // entry is null when currentIndex is outside entries, for example index 3 in a
            // three-item list. The overlay below is then omitted.
            MediaEntry entry = (MediaEntry) CollectionsKt.getOrNull(entries, currentIndex.getIntValue());
            FillModifier fill = LayoutKit.fillMaxSize;
            Modifier rootBackground = DrawKit.background(fill, ColorValue.BLACK, EffectKit.rectangle);
            Object tapValue = composer.rememberedValue();
            if (tapValue == empty) {
                tapValue = new TapAction(panelVisible, controlsVisible, playing, (byte) 18);
                composer.updateRememberedValue(tapValue);
            }
            Action onTap = (Action) tapValue;
            Object longPressValue = composer.rememberedValue();
            if (longPressValue == empty) {
                longPressValue = new LongPressAction(controlsVisible, (byte) 28);
                composer.updateRememberedValue(longPressValue);
            }
            // The root box is black, fills the screen and receives taps and long presses. Those
            // two actions are remembered once, since they capture only state holders.
            Modifier rootModifier = StateFactory.tapHandlers(rootBackground, onTap, (Action) longPressValue);
            BoxPolicy rootPolicy = BoxKit.boxPolicy(LayoutDefaults.TOP_START, false);
            long rootKeyHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposeKit.materialize(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            int rootHash = (int) (rootKeyHash ^ rootKeyHash >>> 32);
            Function0 nodeConstructor = LayoutValues.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocalMap = NodeSetter.LOCALS;
            Updater.set(setLocalMap, composer, rootLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
            Updater.set(setCompositeKeyHash, composer, rootHashValue);
            Updater.applyPending(composer);
            NodeSetter setModifier = NodeSetter.MODIFIER;
            Updater.set(setModifier, composer, rootMaterialized);
            boolean surfacePlayerChanged = composer.changedInstance(player);
            Object surfaceFactoryValue = composer.rememberedValue();
            if (surfacePlayerChanged || surfaceFactoryValue == empty) {
                surfaceFactoryValue = new VideoSurfaceFactory(player, (byte) 1);
                composer.updateRememberedValue(surfaceFactoryValue);
            }
            Function1 surfaceFactory = (Function1) surfaceFactoryValue;
            boolean surfaceUpdateInvalid = stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(screenState);
            Object surfaceUpdateValue = composer.rememberedValue();
            if (surfaceUpdateInvalid || surfaceUpdateValue == empty) {
                surfaceUpdateValue = new SurfaceUpdate(screenState, controlsVisible, (byte) 2);
                composer.updateRememberedValue(surfaceUpdateValue);
            }
            // The video view is created by a VideoSurfaceFactory built for the current player and
            // updated through SurfaceUpdate, which carries screenState and controls visibility.
            // The factory is rebuilt when the player changes.
            ViewKit.androidView(surfaceFactory, fill, (Function1) surfaceUpdateValue, composer, 48);
            // A focusable full-screen box holds rootFocus and the KeyHandler, so keys have a focus
            // target while the overlay is hidden.
            Modifier keyTarget = FocusKit.focusable(ComposeKit.focusRequester(fill, rootFocus), null, 3);
            boolean keyPlayerChanged = composer.changedInstance(player);
            Object keyHandlerValue = composer.rememberedValue();
            if (keyPlayerChanged || keyHandlerValue == empty) {
                keyHandlerValue = new KeyHandler(player, controlsVisible, lastInteraction, position, panelVisible);
                composer.updateRememberedValue(keyHandlerValue);
            }
            BoxKit.box(NodeKit.onKeyEvent(keyTarget, (Function1) keyHandlerValue), composer, 0);
            // Loading text shows while buffering unless an error message is set. A set error shows
            // its own text in a different color instead.
            if ((Boolean) buffering.getValue() && (String) errorMessage.getValue() == null) {
                composer.startReplaceGroup(-1172206956);
                String loadingText = I18n.tr("Loading\u2026");
                long loadingColor = ColorValue.withAlpha(0.8f, ColorValue.WHITE);
                long loadingSize = TextUnitKt.getSp(18);
                TextLabel.render(loadingText, BoxScopeAlign.align(center), loadingColor, loadingSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1172078833);
                composer.endReplaceGroup();
            }
            String errorText = (String) errorMessage.getValue();
            if (errorText == null) {
                composer.startReplaceGroup(-1172059056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1172059055);
                long errorColor = ColorKt.Color(4294933125L);
                long errorSize = TextUnitKt.getSp(20);
                TextLabel.render(errorText, BoxScopeAlign.align(center), errorColor, errorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                composer.endReplaceGroup();
            }
            // The controls overlay needs both visible controls and a current entry. Its column
            // uses onPreviewKeyEvent, so its KeyHandler sees keys before focused children such as
            // the progress bar.
            if ((Boolean) controlsVisible.getValue() && entry != null) {
                String subtitle = entry.subtitle;
                composer.startReplaceGroup(-1171827020);
                Modifier bottomArea = LayoutKit.fillMaxWidth(BoxScopeAlign.align(LayoutDefaults.BOTTOM_CENTER), 1.0f);
                long transparent = ColorValue.TRANSPARENT;
                ColorValue gradientStart = new ColorValue(transparent);
                long gradientMiddle = ColorKt.Color(3640655872L);
                ColorValue gradientMid = new ColorValue(gradientMiddle);
                long gradientEnd = ColorKt.Color(4060086272L);
                List gradient = CollectionsKt.listOf(new ColorValue[]{gradientStart, gradientMid, new ColorValue(gradientEnd)});
                Modifier overlayArea = LayoutKit.padding(DrawKit.brushBackground(bottomArea, new LinearBrush(gradient, null, 0L, 2139095040L), null, 6), 56.0f, 80.0f, 56.0f, 36.0f);
                boolean overlayPlayerChanged = composer.changedInstance(player);
                Object overlayKeyValue = composer.rememberedValue();
                if (overlayPlayerChanged || overlayKeyValue == empty) {
                    // A second KeyHandler, built with the holders in a different argument order,
                    // serves the overlay. It is rebuilt only when the player changes.
                    overlayKeyValue = new KeyHandler(controlsVisible, lastInteraction, player, position, panelVisible);
                    composer.updateRememberedValue(overlayKeyValue);
                }
                Modifier overlayModifier = NodeKit.onPreviewKeyEvent(overlayArea, (Function1) overlayKeyValue);
                ColumnPolicy columnPolicy = ColumnKit.columnPolicy(NodeKit.topArrangement, LayoutDefaults.START, composer, 0);
                long columnKeyHash = composer.getCompositeKeyHashCode();
                int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposeKit.materialize(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, columnPolicy);
                Updater.set(setLocalMap, composer, columnLocals);
                ComposeHelpers.setCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, columnMaterialized);
                String title = entry.title;
                long titleSize = TextUnitKt.getSp(26);
                FontWeightValue titleWeight = FontWeightValue.BOLD;
                long white = ColorValue.WHITE;
                TextLabel.render(title, null, white, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
                // The subtitle line is skipped for a blank subtitle. Both branches open a replace
                // group so the structure stays matched between passes.
                if (!StringChecks.isBlank(subtitle)) {
                    composer.startReplaceGroup(103561214);
                    long subtitleSize = TextUnitKt.getSp(16);
                    TextLabel.render(subtitle, null, Palette.MUTED_TEXT, subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                            120818);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(103679975);
                    composer.endReplaceGroup();
                }
                Modifier base = Modifier.Companion;
                SupportKit.spacer(composer, LayoutKit.height(base, 18.0f));
                long currentPosition = position.longValue();
                long currentDuration = duration.longValue();
                // The progress bar gets progressFocus so the focus effects can target it.
                // SeekCallback and CommitCallback share the position, controls and interaction
                // holders with the rest of the screen.
                Modifier progressModifier = ComposeKit.focusRequester(base, progressFocus);
                boolean seekPlayerChanged = composer.changedInstance(player);
                Object seekValue = composer.rememberedValue();
                if (seekPlayerChanged || seekValue == empty) {
                    seekValue = new SeekCallback(player, position, controlsVisible, lastInteraction, (byte) 10);
                    composer.updateRememberedValue(seekValue);
                }
                Function1 onScrub = (Function1) seekValue;
                boolean commitPlayerChanged = composer.changedInstance(player);
                Object commitValue = composer.rememberedValue();
                if (commitPlayerChanged || commitValue == empty) {
                    commitValue = new CommitCallback(player, controlsVisible, lastInteraction, (byte) 0);
                    composer.updateRememberedValue(commitValue);
                }
                playbackProgressBar(currentPosition, currentDuration, progressModifier, onScrub, (Action) commitValue, composer, 0);
                SupportKit.spacer(composer, LayoutKit.height(base, 6.0f));
                Arrangement.Horizontal startArrangement = NodeKit.startArrangement;
                androidx.compose.ui.Alignment.Vertical centerVertically = LayoutDefaults.CENTER_VERTICALLY;
                RowPolicy timeRowPolicy = RowKit.rowPolicy(startArrangement, centerVertically, composer, 0);
                long timeRowKeyHash = composer.getCompositeKeyHashCode();
                int timeRowHash = (int) (timeRowKeyHash ^ timeRowKeyHash >>> 32);
                CompositionLocalMap timeRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier timeRowMaterialized = ComposeKit.materialize(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, timeRowPolicy);
                Updater.set(setLocalMap, composer, timeRowLocals);
                ComposeHelpers.setCompositeKeyHash(timeRowHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, timeRowMaterialized);
                // Elapsed time sits on the left, then a weighted spacer, then the remaining time
                // prefixed with a minus. Example: duration 600000 and position 150000 show "2:30"
                // and "-7:30". With an unknown duration of 0 or less, the right text is empty.
                TextLabel.render(formatDuration(position.longValue()), null, white, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                        131058);
                SupportKit.spacer(composer, new WeightModifier(1.0f, true));
                TextLabel.render(duration.longValue() > 0L ? "-".concat(formatDuration(duration.longValue() - position.longValue())) : "", null, Palette.MUTED_TEXT, TextUnitKt.getSp(14), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.endNode();
                SupportKit.spacer(composer, LayoutKit.height(base, 8.0f));
                LayoutKit.playerStatusRow(player, null, composer, 0);
                SupportKit.spacer(composer, LayoutKit.height(base, 14.0f));
                // Buttons are spaced 14 apart. The play/pause icon content goes through
                // rememberComposableLambda with its own key, which keeps one holder for this call
                // site and swaps in the new PlayPauseIcon when equals reports a difference.
                RowPolicy buttonRowPolicy = RowKit.rowPolicy(new SpacedArrangement(14.0f, true, new ErrorLogger((byte) 2)), centerVertically, composer, 6);
                long buttonRowKeyHash = composer.getCompositeKeyHashCode();
                int buttonRowHash = (int) (buttonRowKeyHash ^ buttonRowKeyHash >>> 32);
                CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonRowMaterialized = ComposeKit.materialize(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, buttonRowPolicy);
                Updater.set(setLocalMap, composer, buttonRowLocals);
                ComposeHelpers.setCompositeKeyHash(buttonRowHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, buttonRowMaterialized);
                boolean togglePlayerChanged = composer.changedInstance(player);
                Object toggleValue = composer.rememberedValue();
                if (togglePlayerChanged || toggleValue == empty) {
                    toggleValue = new CommitCallback(player, controlsVisible, lastInteraction, (byte) 1);
                    composer.updateRememberedValue(toggleValue);
                }
                LayoutKit.controlButton((Action) toggleValue, null, false, rememberComposableLambda(-1003072730, new PlayPauseIcon(playing, (byte) 3), composer), composer, 0, 4094);
                Object panelToggleValue = composer.rememberedValue();
                if (panelToggleValue == empty) {
                    panelToggleValue = new TogglePanel(panelVisible, (byte) 1);
                    composer.updateRememberedValue(panelToggleValue);
                }
                LayoutKit.iconButton((Action) panelToggleValue, null, null, DrawKit.panelIcon, composer, 6, 384, 4094);
                // The next button appears only when another entry follows: with 3 entries, index 0
                // or 1 shows it and index 2 does not. Its action is a TaggedAction built on the
                // player.
                if (currentIndex.getIntValue() < entries.size() - 1) {
                    composer.startReplaceGroup(2095763362);
                    boolean nextPlayerChanged = composer.changedInstance(player);
                    Object nextValue = composer.rememberedValue();
                    if (nextPlayerChanged || nextValue == empty) {
                        nextValue = new TaggedAction(player, (byte) 19);
                        composer.updateRememberedValue(nextValue);
                    }
                    LayoutKit.iconButton((Action) nextValue, null, null, DrawKit.nextIcon, composer, 0, 384, 4094);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2095895980);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1169617681);
                composer.endReplaceGroup();
            }
            // The side panel needs both the panel flag and panelData on screenState; with
            // panelData null, the flag alone draws nothing.
            if ((Boolean) panelVisible.getValue()) {
                composer.startReplaceGroup(1763387488);
                SidePanelData panelData = screenState.panelData;
                if (panelData == null) {
                    composer.startReplaceGroup(-1169562719);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1169562718);
                    Modifier panelModifier = BoxScopeAlign.align(LayoutDefaults.CENTER_END);
                    Object closeValue = composer.rememberedValue();
                    if (closeValue == empty) {
                        closeValue = new TogglePanel(panelVisible, (byte) 0);
                        composer.updateRememberedValue(closeValue);
                    }
                    Action onClose = (Action) closeValue;
                    LayoutKit.sidePanel(player, panelData, true, panelModifier, onClose, composer, 25024);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1169417297);
                composer.endReplaceGroup();
            }
            // Closes the root box opened before the video surface. The earlier endNode calls
            // closed the time row, the button row and the overlay column, in that order.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRecompose(screenState, changed, (byte) 5));
        }
    }

    /**
     * Maps remote and media keys to player actions and returns true when a key was used. Play,
     * pause and next keys also call showControlsNow. The seek keys do so through seekRelative only
     * when the duration is known. Menu keys only set menuRequested.
     */
    public static final boolean handleMediaKey(ExoPlayer player, MutableState controlsVisible, LongState lastInteraction, LongState position, MutableState menuRequested, int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            // MENU, CAPTIONS and SETTINGS all fall through to the menu request at the end. Any
            // other key returns false so it can propagate.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                togglePlayPause(player, controlsVisible, lastInteraction);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
                // The next index is computed with REPEAT_MODE_ONE treated as OFF, so next under
                // repeat-one moves to another item instead of replaying. With an empty timeline,
                // or at the last item with repeat off, no seek happens, but the controls are still
                // shown.
                PlayerImpl playerImpl = (PlayerImpl) player;
                Timeline timeline = playerImpl.getCurrentTimeline();
                int nextIndex;
                if (timeline.isEmpty()) {
                    nextIndex = C.INDEX_UNSET;
                } else {
                    int current = playerImpl.getCurrentMediaItemIndex();
                    playerImpl.verifyApplicationThread();
                    int repeatMode = playerImpl.getRepeatMode();
                    int effectiveRepeatMode = repeatMode == Player.REPEAT_MODE_ONE ? Player.REPEAT_MODE_OFF : repeatMode;
                    playerImpl.verifyApplicationThread();
                    nextIndex = timeline.getNextWindowIndex(current, effectiveRepeatMode, playerImpl.getShuffleModeEnabled());
                }
                if (nextIndex != C.INDEX_UNSET) {
                    // The next index is computed again against the current timeline before
                    // seeking, using the same repeat and shuffle rules.
                    Timeline seekTimeline = playerImpl.getCurrentTimeline();
                    int targetIndex;
                    if (seekTimeline.isEmpty()) {
                        targetIndex = C.INDEX_UNSET;
                    } else {
                        int current = playerImpl.getCurrentMediaItemIndex();
                        playerImpl.verifyApplicationThread();
                        int repeatMode = playerImpl.getRepeatMode();
                        int effectiveRepeatMode = repeatMode == Player.REPEAT_MODE_ONE ? Player.REPEAT_MODE_OFF : repeatMode;
                        playerImpl.verifyApplicationThread();
                        targetIndex = seekTimeline.getNextWindowIndex(current, effectiveRepeatMode, playerImpl.getShuffleModeEnabled());
                    }
                    if (targetIndex == C.INDEX_UNSET) {
                        playerImpl.verifyApplicationThread();
                    } else if (targetIndex == playerImpl.getCurrentMediaItemIndex()) {
                        // With C.TIME_UNSET either seek starts
                        // the item at its default position. Landing on the current index, as can
                        // happen with repeat-all on a single item, passes true instead of false.
                        playerImpl.seekToItem(playerImpl.getCurrentMediaItemIndex(), C.TIME_UNSET, true);
                    } else {
                        // A target different from the current item is sought with false as the
                        // last argument.
                        playerImpl.seekToItem(targetIndex, C.TIME_UNSET, false);
                    }
                }
                showControlsNow(controlsVisible, lastInteraction);
                return true;
            }
            // Rewind steps back 10 s and fast-forward steps ahead 30 s, both through seekRelative,
            // so both do nothing when the duration is unknown.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                seekRelative(player, position, controlsVisible, lastInteraction, -10000L);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                seekRelative(player, position, controlsVisible, lastInteraction, 30000L);
                return true;
            }
            // PLAY and PAUSE are handled like PLAY_PAUSE and flip the current state rather than
            // forcing one.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                togglePlayPause(player, controlsVisible, lastInteraction);
                return true;
            }
            if (keyCode != KeyEvent.KEYCODE_CAPTIONS && keyCode != KeyEvent.KEYCODE_SETTINGS) {
                return false;
            }
        }
        menuRequested.setValue(Boolean.TRUE);
        return true;
    }

    /**
     * Shifts value left by (index mod 10) × 3 + 1 bits: index 4 gives 13, and index 12 gives 7.
     * Non-negative indices give shifts from 1 to 28. A negative index gives a negative shift,
     * which Java masks to its low five bits, so index −1 shifts by 30.
     */
    public static final int computeShift(int value, int index) {
        return value << index % 10 * 3 + 1;
    }

    /**
     * Shows the controls and stamps the wall-clock time of the interaction. The auto-hide effect
     * in playerScreen is keyed on that time, so each call replaces its job.
     */
    public static final void showControlsNow(MutableState controlsVisible, LongState lastInteraction) {
        controlsVisible.setValue(Boolean.TRUE);
        lastInteraction.setLongValue(System.currentTimeMillis());
    }

    /**
     * Seeks by offsetMs from the current position, clamped between 0 and one second before the
     * end. Example: duration 600000, position 595000 and offset +30000 give 625000, clamped to
     * 599000; position 4000 with −10000 gives 0. A duration of 0 or less, including the negative
     * unset value, makes the call do nothing.
     */
    public static final void seekRelative(ExoPlayer exoPlayer, LongState position, MutableState controlsVisible, LongState lastInteraction, long offsetMs) {
        long duration = exoPlayer.getDuration();
        Long knownDuration = duration > 0L ? Long.valueOf(duration) : null;
        if (knownDuration == null) {
            return;
        }
        long target = RangesKt.coerceIn(exoPlayer.getCurrentPosition() + offsetMs, 0L, knownDuration.longValue() - 1000L);
        exoPlayer.seekTo(target);
        // The holder is updated with the target immediately, rather than waiting for the player to
        // report the new position.
        position.setLongValue(target);
        showControlsNow(controlsVisible, lastInteraction);
    }

    /**
     * Flips playWhenReady rather than calling play or pause, then shows the controls and stamps
     * the interaction time.
     */
    public static final void togglePlayPause(ExoPlayer exoPlayer, MutableState controlsVisible, LongState lastInteraction) {
        if (exoPlayer.getPlayWhenReady()) {
            exoPlayer.setPlayWhenReady(false);
        } else {
            exoPlayer.setPlayWhenReady(true);
        }
        showControlsNow(controlsVisible, lastInteraction);
    }

    /**
     * Returns an offset derived from value and the range from low to high, with the order of tests
     * swapped when reversed. For low < high and not reversed: value ≥ low gives value − low;
     * otherwise value if value < high − low, else 0. Reversed: value < high − low gives value;
     * otherwise value ≥ low gives value − low, else high − low. With low ≥ high, the result is 0
     * when reversed and high − low otherwise.
     */
    public static final int alignedScrollOffset(int value, int low, int high, boolean reversed) {
        // Example with low 10 and high 50: value 30 gives 20 forward and 30 reversed; value 45
        // gives 35 either way; value 5 gives 5 in both directions.
        if (low < high) {
            if (!reversed) {
                if (low <= value) {
                    return value - low;
                }
            } else if (high - low > value) {
                return value;
            }
            if (!reversed) {
                if (high - low > value) {
                    return value;
                }
                return 0;
            }
            if (low <= value) {
                return value - low;
            }
        } else if (reversed) {
            return 0;
        }
        return high - low;
    }

    /**
     * Returns a copy of snapshot with only its value replaced; the type converter, timestamps and
     * running flag are carried over. The velocity vector is cast to AnimationVector1D, so only
     * one-dimensional states are accepted.
     */
    public static AnimationState withValue(AnimationState snapshot, float value) {
        // The velocity is copied into a new AnimationVector1D so the returned snapshot does not share
        // its vector with the old one.
        return new AnimationState(snapshot.getTypeConverter(), Float.valueOf(value), new AnimationVector1D(((AnimationVector1D) snapshot.getVelocityVector()).getValue()), snapshot.getLastFrameTimeNanos(), snapshot.getFinishedTimeNanos(), snapshot.isRunning());
    }

    /**
     * Remembers one RememberHolder per call site, created with tracked set so content reading it
     * can be invalidated. When block no longer equals the stored one, the block is replaced and
     * every recompose scope recorded on the holder is invalidated and then forgotten, so those
     * readers recompose with the new block.
     */
    public static final RememberHolder rememberComposableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new RememberHolder(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        RememberHolder holder = (RememberHolder) remembered;
        // The comparison uses equals, so a new block object that equals the old one leaves the
        // existing scopes valid.
        if (!holder.block.equals(block)) {
            holder.block = block;
            if (holder.tracked) {
                // Both the single scope and the scope list are cleared after invalidation, so the
                // same scope is not invalidated twice by later changes.
                RecomposeScope recomposeScope = holder.scope;
                if (recomposeScope != null) {
                    CacheEntry cacheEntry = recomposeScope.owner;
                    if (cacheEntry != null) {
                        cacheEntry.invalidate(recomposeScope, null);
                    }
                    holder.scope = null;
                }
                ArrayList scopes = holder.scopes;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int index = 0; index < size; index++) {
                        RecomposeScope item = (RecomposeScope) scopes.get(index);
                        CacheEntry itemOwner = item.owner;
                        if (itemOwner != null) {
                            itemOwner.invalidate(item, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return holder;
    }

    /**
     * Canvas reflection cache for enableCanvasZ. Both methods stay null when the lookup failed,
     * and barrierLookupDone limits the lookup to a single attempt.
     */
    public static CachedValue cachedValue;
    public static Method reorderBarrierMethod;
    public static Method inorderBarrierMethod;
    public static boolean barrierLookupDone;
    public static final PlayerFactory playerFactory = new PlayerFactory((byte) 28);
    public static final DefaultHolder defaultHolder = new DefaultHolder();
    /**
     * Holders for fixed composable content, created with tracked false in the static block, so the
     * invalidation path in rememberComposableLambda does not apply to them.
     */
    public static final RememberHolder contentLambda;
    public static final RememberHolder overlayLambda;
    public static final Object lock;
    public static final InertTracker inertTracker;
    public static final TaggedCallback sharedCallback;
    public static final Symbol noOwner;
    public static final StackTraceElement[] emptyStackTrace;
    /**
     * createSavedStateHandle reads the registry owner, the store owner and the default arguments
     * from the extras map under these keys.
     */
    public static final CreationKey savedStateRegistryOwnerKey;
    public static final CreationKey viewModelStoreOwnerKey;
    public static final CreationKey defaultArgsKey;
    public static final Symbol noValue;
    public static final CreationKey applicationKey;
    public static final Object monitor;

    static {
        // Runs once, at class load. The final holders, sentinels and keys built here are shared by
        // every caller.
        LogoContent contentBlock = new LogoContent();
        contentLambda = new RememberHolder(-1571120048, false, contentBlock);
        OverlayBlock overlayBlock = new OverlayBlock((byte) 5);
        overlayLambda = new RememberHolder(-1455401925, false, overlayBlock);
        lock = new Object();
        inertTracker = new InertTracker(false);
        sharedCallback = new TaggedCallback((byte) 14);
        noOwner = new Symbol("NO_OWNER", (byte) 5);
        emptyStackTrace = new StackTraceElement[0];
        savedStateRegistryOwnerKey = new CreationKey((byte) 14);
        viewModelStoreOwnerKey = new CreationKey((byte) 15);
        defaultArgsKey = new CreationKey((byte) 16);
        noValue = new Symbol("NO_VALUE", (byte) 5);
        applicationKey = new CreationKey((byte) 25);
        monitor = new Object();
    }

    /**
     * Finds the nearest ancestor, across the modifier chain and up through parent layout nodes,
     * that is a BringIntoViewParentNode, and asks it to bring this node's coordinates into view,
     * with block wrapped alongside them. Returns COROUTINE_SUSPENDED when that call suspends, and
     * Unit otherwise, including when the node is detached or no such ancestor exists.
     */
    public static final Object visitAncestors(DelegatableNode node, Action block, Continuation continuation) {
        if (((ModifierNode) node).node.attached) {
            ModifierNode self = (ModifierNode) node;
            if (!self.node.attached) {
                Preconditions.fail("visitAncestors called on an unattached node");
            }
            ModifierNode current = self.node.parent;
            LayoutNode layoutNode = NodeKit.requireLayoutNode(node);
            ModifierNode found;
            search:
            while (true) {
                found = null;
                if (layoutNode == null) {
                    break;
                }
                // A layout node whose aggregate kind set lacks the 0x80000 bit holds no candidate
                // anywhere in its chain. Its nodes are therefore skipped, and the search moves
                // straight to the parent.
                if ((((ModifierNode) layoutNode.nodes.head).aggregateKindSet & 0x80000) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x80000) != 0) {
                            found = current;
                            NodeStack stack = null;
                            while (found != null) {
                                if (found instanceof BringIntoViewParentNode) {
                                    break search;
                                }
                                // Delegating nodes are expanded. A single matching delegate
                                // replaces found and is examined next. Two or more go onto a
                                // stack, together with the pending found, and are popped one by
                                // one, giving a depth-first search of the delegate tree.
                                if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) found).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x80000) != 0) {
                                            if (++matches == 1) {
                                                found = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeStack(new ModifierNode[16]);
                                                }
                                                if (found != null) {
                                                    stack.add(found);
                                                    found = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, the loop continues with that
                                    // delegate without touching the stack. With none, or after
                                    // pushing several, the next candidate is popped, and an empty
                                    // stack ends the expansion of this chain node.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                found = NodeKit.popOrNull(stack);
                            }
                        }
                    }
                }
                // Moving to the parent layout node restarts from the tail of its node chain and
                // walks toward the head through parent links.
                layoutNode = layoutNode.parent();
                if (layoutNode != null) {
                    NodeChain chain = layoutNode.nodes;
                    if (chain != null) {
                        current = (TailNode) chain.tail;
                        continue;
                    }
                }
                current = null;
            }
            // found is non-null here only when the labelled break hit a BringIntoViewParentNode;
            // the normal exit sets it to null at the top of the loop.
            BringIntoViewParentNode parentNode = (BringIntoViewParentNode) found;
            if (parentNode != null) {
                NodeCoordinates coordinates = NodeKit.requireCoordinates(node);
                // The parent receives this node's coordinates, together with a wrapper holding
                // block and the same coordinates.
                Object result = parentNode.bringChildIntoView(coordinates, new LambdaWrapper(block, coordinates, (byte) 7), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a shared flow with replay 1 and 16 extra buffer slots by default. Flag bit 1 sets
     * replay to 0, and bit 2 sets the extra capacity to 0.
     */
    public static MutableSharedFlow createSharedFlow(int flags, BufferOverflow bufferOverflow) {
        int replay = (flags & 1) != 0 ? 0 : 1;
        int extraBufferCapacity = (flags & 2) != 0 ? 0 : 16;
        // With no buffer at all, only SUSPEND is allowed. Example: flags 3 with DROP_OLDEST gives
        // replay 0 and extra capacity 0, so this check throws.
        if (replay <= 0 && extraBufferCapacity <= 0 && bufferOverflow != BufferOverflow.SUSPEND) {
            throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + bufferOverflow).toString());
        }
        // An int overflow in the sum would be negative and is replaced by Integer.MAX_VALUE; with
        // the values here, the total is at most 17.
        int total = replay + extraBufferCapacity;
        int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
        return new SharedFlowImpl(replay, bufferCapacity, bufferOverflow);
    }

    /**
     * Switches Z reordering on a Canvas. API 29 and newer use the public enableZ and disableZ.
     * Older levels invoke, through reflection, the reorder barrier to enable and the in-order
     * barrier to disable.
     */
    public static void enableCanvasZ(Canvas canvas, boolean enable) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            if (enable) {
                canvas.enableZ();
                return;
            } else {
                canvas.disableZ();
                return;
            }
        }
        // The reflective lookup runs once, guarded by barrierLookupDone. A lookup exception is
        // swallowed and leaves the method fields null, after which calls on these API levels do
        // nothing.
        if (!barrierLookupDone) {
            try {
                if (sdk == 28) {
                    // Looked up through getDeclaredMethod itself to reach the hidden Canvas methods on API 28.
                    Class cls = Class.class;
                    Class[] clsArr = new Class[0];
                    Method declaredMethod = cls.getDeclaredMethod("getDeclaredMethod", String.class, clsArr.getClass());
                    reorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    inorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    // On levels other than 28 the methods are looked up directly on Canvas. A null
                    // parameter-type array means the methods take no parameters.
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
                }
                Method method = reorderBarrierMethod;
                if (method != null) {
                    // setAccessible lets the non-public methods be invoked on each later call
                    // without a new access check failing.
                    method.setAccessible(true);
                }
                Method method2 = inorderBarrierMethod;
                if (method2 != null) {
                    method2.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
            }
            barrierLookupDone = true;
        }
        // Invocation errors are swallowed too, so the caller sees no exception from a barrier
        // call.
        try {
            if (enable) {
                Method method3 = reorderBarrierMethod;
                if (method3 != null) {
                    method3.invoke(canvas, null);
                }
            }
            if (!enable) {
                Method method4 = inorderBarrierMethod;
                if (method4 != null) {
                    method4.invoke(canvas, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Returns the interop View of the Compose owner hosting the node's layout node. A detached
     * layout node, or an owner without such a view, is reported through ErrorLogger, and null is
     * returned.
     */
    public static final View getInteropView(ModifierNode node) {
        ComposeOwner owner = NodeKit.requireLayoutNode(node.node).owner;
        View interopView;
        if (owner != null) {
            interopView = owner.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        ErrorLogger.illegalState("Could not fetch interop view");
        return null;
    }

    /**
     * True when the first scope is null, no longer valid, the same object as other, or shares
     * other's anchor. other is read only when the first scope is valid and different, and must
     * then be non-null.
     */
    public static final boolean canReuseEntry(RecomposeScope recomposeScope, RecomposeScope other) {
        return recomposeScope == null || !recomposeScope.isValid() || recomposeScope == other || Intrinsics.areEqual(recomposeScope.anchor, other.anchor);
    }

    /**
     * Returns list unchanged unless it carries the Kotlin read-only marker without the mutable
     * one; then a ClassCastException naming MutableCollection is thrown. The throw null after it
     * is never reached, because throwClassCastException always throws.
     */
    public static Collection asMutableCollection(ArrayList list) {
        if (list instanceof KotlinMarker && !(list instanceof MutableCollectionMarker)) {
            throwClassCastException(list, "kotlin.collections.MutableCollection");
            throw null;
        }
        return list;
    }

    /**
     * Applies the same marker check to maps. After it passes, a plain cast to Map is tried, and a
     * failing cast has its stack trace passed through sanitizeStackTrace before being rethrown.
     */
    public static Map asMutableMap(Object obj) {
        if (obj instanceof KotlinMarker && !(obj instanceof MutableMapMarker)) {
            throwClassCastException(obj, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            StackTraces.sanitizeStackTrace(e, PlayerUiUtils.class.getName());
            throw e;
        }
    }

    /**
     * null passes for any arity. Otherwise the object must be a Kotlin function of exactly that
     * arity, as decided by isFunctionOfArity.
     */
    public static void checkFunctionArity(int arity, Object obj) {
        if (obj != null && !isFunctionOfArity(arity, obj)) {
            throwClassCastException(obj, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * Builds a message such as "java.lang.String cannot be cast to kotlin.collections.MutableMap",
     * using "null" for a null value. It passes this class's name to sanitizeStackTrace before
     * throwing, and it never returns.
     */
    public static void throwClassCastException(Object value, String className) {
        String message = InlineHelpers.concat(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", className);
        ClassCastException exception = new ClassCastException(message);
        StackTraces.sanitizeStackTrace(exception, PlayerUiUtils.class.getName());
        throw exception;
    }

    public static boolean isFunctionOfArity(int arity, Object obj) {
        // Objects that are not KotlinFunction give false whatever other interfaces they implement;
        // Action counts as arity 0.
        if (obj instanceof KotlinFunction) {
            // An arity reported by FunctionWithArity takes precedence over the type tests. An
            // unmatched type gives -1, which no requested arity equals.
            int functionArity = obj instanceof FunctionWithArity ? ((FunctionWithArity) obj).arity() : obj instanceof Action ? 0 : obj instanceof Function1 ? 1 : obj instanceof Function2 ? 2 : obj instanceof Function3 ? 3 : obj instanceof Function4 ? 4 : obj instanceof Function5 ? 5 : obj instanceof Function6 ? 6 : obj instanceof Function7 ? 7 : obj instanceof Function8 ? 8 : obj instanceof Function9 ? 9 : obj instanceof Function10 ? 10 : obj instanceof Function11 ? 11 : obj instanceof Function12 ? 12 : obj instanceof Function13 ? 13 : obj instanceof Function14 ? 14 : obj instanceof Function15 ? 15 : obj instanceof Function16 ? 16 : obj instanceof Function17 ? 17 : obj instanceof Function18 ? 18 : obj instanceof Function19 ? 19 : obj instanceof Function20 ? 20 : -1;
            if (functionArity == arity) {
                return true;
            }
        }
        return false;
    }

    /**
     * Places the view at its layout node's root position. localToRoot(0) returns an offset packed
     * into a long, with the x float's bits in the high 32 bits and y's in the low 32. Each
     * coordinate is rounded, for example 12.6 to 13 and 12.4 to 12, and the view keeps its
     * measured width and height.
     */
    public static final void layoutPlaceable(ViewPlaceable viewPlaceable, LayoutNode layoutNode) {
        long rootPosition = layoutNode.nodes.innerCoordinator.localToRoot(0L);
        int left = Math.round(Float.intBitsToFloat((int) (rootPosition >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (rootPosition & 4294967295L)));
        viewPlaceable.layout(left, top, viewPlaceable.getMeasuredWidth() + left, viewPlaceable.getMeasuredHeight() + top);
    }

    /**
     * Stores obj at the index masked by length − 1, which wraps correctly only for power-of-two
     * array lengths. Example: length 16 and index 37 give slot 37 & 15 = 5. The long index is cut
     * to int before masking, and the mask keeps the slot non-negative.
     */
    public static final void storeInRingBuffer(Object[] objArr, long index, Object obj) {
        objArr[((int) index) & (objArr.length - 1)] = obj;
    }

    /**
     * Wraps the slider state, drag orientation and drag source in a SliderModifier, with no
     * further checks.
     */
    public static final Modifier createSliderModifier(SliderState sliderState, DragOrientation orientation, DragSource source) {
        return new SliderModifier(sliderState, orientation, source);
    }

    /**
     * Delivers a task's outcome to delegate: an exceptional result becomes a Failure, and anything
     * else goes through successfulResult. takeState is called once, and its value is used for both
     * checks.
     */
    public static final void resume(ResumableTask task, ResumeTarget delegate, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.exceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new Failure(exception);
        } else {
            result = task.successfulResult(state);
        }
        // When undispatched, the continuation is resumed on the current thread inside its own
        // context. updateThreadContext installs the context elements, and they are restored
        // afterwards unless an UndispatchedCoroutine takes over that restore, which
        // clearThreadContext signals by returning false.
        if (undispatched) {
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatchedCompletion;
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                undispatchedCompletion = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }
            try {
                continuation.resumeWith(result);
            } catch (Throwable error) {
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
                throw error;
            }
            if (undispatchedCompletion != null && !undispatchedCompletion.clearThreadContext()) {
                return;
            }
            ThreadContextKt.restoreThreadContext(context, oldValue);
            return;
        }
        // Otherwise delegate.resumeWith decides how and where to resume.
        delegate.resumeWith(result);
    }

    /**
     * Maps a stored code to a Bitmap.Config: 0 is ARGB_8888, 1 ALPHA_8 and 2 RGB_565; on API 26
     * and newer, 3 is RGBA_F16 and 4 HARDWARE. Any other code, and 3 or 4 below API 26, falls back
     * to ARGB_8888, so code 4 on API 25 yields ARGB_8888.
     */
    public static final Bitmap.Config bitmapConfigFor(int code) {
        if (code == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (code == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (code == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            if (code == 3) {
                return Bitmap.Config.RGBA_F16;
            }
            if (code == 4) {
                return Bitmap.Config.HARDWARE;
            }
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * The parameter already has type AndroidImage, so the instanceof test fails only for null,
     * which throws UnsupportedOperationException rather than a NullPointerException.
     */
    public static final Bitmap bitmapOf(AndroidImage image) {
        if (!(image instanceof AndroidImage)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.bitmap;
    }

    /**
     * Closes closeable after a block that may have failed with cause. With no cause, a close
     * exception propagates through rethrowUnchecked, so checked exceptions are thrown undeclared.
     * With a cause, a close exception is added to it as suppressed and swallowed, so the original
     * failure stays primary. A null closeable does nothing.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeError) {
                    EffectKit.addSuppressed(cause, closeError);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Edges are inclusive on all four sides: for bounds 0..10 by 0..10, the point (10, 0) is
     * inside. Any NaN coordinate fails the comparisons and gives false.
     */
    public static final boolean rectContains(Bounds bounds, float x, float y) {
        float left = bounds.left;
        if (x <= bounds.right && left <= x) {
            float top = bounds.top;
            if (y <= bounds.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * An int[] is widened into a new long[] of the same length. A long[] is returned as the same
     * instance, so changes to the result affect the input. Any other type, including null, gives
     * null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    // Returns the index of the first 00 00 01 start code in [from, to), or to if there is none.
    public static int findStartCode(ByteBuffer buffer, int from, int to) {
        // zeroCount counts consecutive zero bytes and may exceed two. The absolute get leaves the
        // buffer's position unchanged. Example: bytes 00 00 00 01 starting at index 0 reach
        // zeroCount 3 at index 3 and return 1, the start of the last two zeros before the 01.
        int zeroCount = 0;
        for (; from < to; from++) {
            // & 0xff turns the signed byte into 0..255, so value 1 matches only the byte 0x01.
            int value = buffer.get(from) & 0xff;
            if (zeroCount >= 2 && value == 1) {
                return from - 2;
            }
            if (value == 0) {
                zeroCount++;
            } else {
                zeroCount = 0;
            }
        }
        return to;
    }
}
