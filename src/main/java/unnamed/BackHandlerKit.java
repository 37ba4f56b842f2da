package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;

/** Runs a back handler's start/stop effect on the lifecycle (LifecycleStartEffect). */
public final class BackHandlerKit {
    private BackHandlerKit() {
    }

    /** LifecycleStartEffect(key1, key2, owner) { effects }; a null owner is the composition's LocalLifecycleOwner. */
    public static void lifecycleStartEffect(Object key1, Object key2, LifecycleOwner owner, Function1 effects, Composer composer, int changed) {
        LifecycleEffectKt.LifecycleStartEffect(key1, key2, owner, effects, composer, changed & 0x7e, owner == null ? 4 : 0);
    }
}
