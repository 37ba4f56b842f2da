/*
 * Repeats the source option button when Compose restarts its recompose scope, passing back the
 * title, selection, modifier, click handler and flags captured from the first call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeUiUtils.renderSourceOption: the same option, selection, modifier and click handler again. */
public final class OptionRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final boolean selected;
    private final Modifier modifier;
    private final Action onClick;
    private final int changed;
    private final int defaults;

    public OptionRestart(String title, boolean selected, Modifier modifier, Action onClick, int changed, int defaults) {
        this.title = title;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing bit 1 into the captured flags forces renderSourceOption to run instead of
        // skipping, and updateChangedFlags prepares the other bits for reuse; the force argument
        // is not read.
        ComposeUiUtils.renderSourceOption(title, selected, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
