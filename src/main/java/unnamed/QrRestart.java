/*
 * Restart lambda for ComposeUiUtils.renderQrCode. It holds one call's contents, size and changed
 * flags, and replays that call when Compose recomposes its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeUiUtils.renderQrCode: the same contents and size again. */
public final class QrRestart implements Function2<Composer, Integer, Unit> {
    private final String contents;
    private final float size;
    private final int changed;

    public QrRestart(String contents, float size, int changed) {
        this.contents = contents;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting the low bit of the changed flags forces the replay to run rather than skip.
        ComposeUiUtils.renderQrCode(contents, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
