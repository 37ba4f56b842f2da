/*
 * Called by Compose with a composer to run one screen function again: the kind chosen at
 * construction picks the ComposeUiUtils function, and the stored view model goes with it. The
 * second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of the ComposeUiUtils screens that take only the live TV view model: kind 0
 * renderTrialEndedScreen, 1 renderMacAddressSection, 2 and 3 renderTrialStatus, 4
 * refreshSessionOnShow.
 */
public final class ViewModelRestart implements Function2<Composer, Integer, Unit> {
    public final LiveTvViewModel viewModel;
    public final int changed;
    public final byte kind;

    public ViewModelRestart(LiveTvViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 1 forces the call rather than letting it skip; updateChangedFlags recasts the stored
        // flags for this new call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                ComposeUiUtils.renderTrialEndedScreen(viewModel, composer, flags);
                break;
            case 1:
                ComposeUiUtils.renderMacAddressSection(viewModel, composer, flags);
                break;
            case 2:
            case 3:
                ComposeUiUtils.renderTrialStatus(viewModel, composer, flags);
                break;
            case 4:
                ComposeUiUtils.refreshSessionOnShow(viewModel, composer, flags);
                break;
            default:
                // Only kinds 0 to 4 run; any other value set in the constructor fails here when
                // invoked.
                throw new IllegalStateException("No screen of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
