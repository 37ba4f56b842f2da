/*
 * Draws the wordmark as a composable body, or skips it when Compose reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 20: the composable body of ComposeUiUtils.WORDMARK_CONTENT, the app's wordmark at 44 sp. */
public final class WordmarkContent implements Function2<Composer, Integer, Unit> {
    public final byte kind;

    public WordmarkContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The low two bits of changed equal 2 when no input changed, which lets shouldExecute skip
        // the body unless bit 0 forces it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Branding.wordmark(TextUnitKt.getSp(44), Modifier.Companion, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
