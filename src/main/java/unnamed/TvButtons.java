package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Hands the screens' buttons (ListFactory.primaryButton / secondaryButton) to the composable ComposeBridges.tvButton. */
public final class TvButtons {
    private TvButtons() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, boolean primary, Object content, Composer composer) {
        ComposeBridges.screenButton(onClick, modifier == null ? Modifier.Companion : UiModifier.unwrap(modifier), enabled, primary, (Function3) content, composer, 0);
    }
}
