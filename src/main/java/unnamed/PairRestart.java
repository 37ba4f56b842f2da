/*
 * Holds the two arguments and flags of a ComposeUiUtils call so Compose can repeat it on
 * recomposition; kind picks renderCanvas (0) or renderTitledRow (2) and decides how first and
 * second are cast.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a ComposeUiUtils composable of two arguments: kind 0 renderCanvas(modifier, onDraw), kind 2 renderTitledRow(title, rowContent). */
public final class PairRestart implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    public PairRestart(Object first, Object second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 1 forces the repeated call to run; updateChangedFlags prepares the remaining
        // captured bits for it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                ComposeUiUtils.renderCanvas((Modifier) first, (Function1) second, composer, flags);
                break;
            case 2:
                ComposeUiUtils.renderTitledRow((String) first, (Function1) second, composer, flags);
                break;
            // Any other kind, such as 1, throws here, so a new kind needs its own case.
            default:
                throw new IllegalStateException("No composable of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
