/*
 * Repeats one of two ComposeUiUtils composables when Compose restarts its scope: kind 6 the
 * parental PIN dialog from an Action and a PIN callback, other kinds a numbered step from two
 * strings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of two ComposeUiUtils composables: kind 6 renderParentalPinDialog(onDismiss,
 * onPinEntered), kind 19 renderNumberedStep(number, text).
 */
public final class PinDialogOrStepRestart implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    private final Object first;
    private final Object second;

    public PinDialogOrStepRestart(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 1 forces the repeated call; the force argument passed to invoke is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only 6 is tested, so every other kind, not just 19, takes the numbered-step branch and
        // must hold two Strings.
        if (kind == 6) {
            ComposeUiUtils.renderParentalPinDialog((Action) first, (Function1) second, composer, flags);
        } else {
            ComposeUiUtils.renderNumberedStep((String) first, (String) second, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
