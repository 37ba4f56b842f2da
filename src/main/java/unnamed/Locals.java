package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition locals the screens provide. */
public final class Locals {
    /** How scrolling lists bring a focused item into view (the home grid provides its own). */
    public static final ProvidableCompositionLocal<BringIntoViewSpec> LOCAL_BRING_INTO_VIEW_SPEC = BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec();

    private Locals() {
    }
}
