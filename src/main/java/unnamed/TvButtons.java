package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Hands the screens' buttons (ListFactory.primaryButton / secondaryButton) to the composable ComposeBridges.tvButton. */
public final class TvButtons {
    private TvButtons() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, boolean primary, Object content, Composer composer) {
        ComposeBridges.screenButton(onClick, modifier == null ? Modifier.Companion : modifier, enabled, primary, (Function3) content, composer, 0);
    }

    /**
     * The TV button (tv-material's Button is not in the build): TvScreenHolders.tvButton around the
     * RowScope [content], with [contentPadding]; a null modifier is the empty one. The flags are the
     * call's, for the button's own parameters.
     */
    @SuppressWarnings("unchecked")
    public static void headerButton(Function0<Unit> onClick, Modifier modifier, PaddingValues contentPadding, Object content, Composer composer, int changed, int changed1, int defaults) {
        TvScreenHolders.tvButton(onClick, modifier == null ? Modifier.Companion : modifier, contentPadding, (Function3<RowScope, Composer, Integer, Unit>) content, composer, 0);
    }
}
