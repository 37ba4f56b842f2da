/*
 * Serves as the restart block of the home screen: when its scope is invalidated, it calls
 * renderHomeScreen again with the two view models it captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the home (ComposeUiUtils.renderHomeScreen, kind 0) with the same view models. */
public final class HomeScreenRestart implements Function2<Composer, Integer, Unit> {
    private final LiveTvViewModel viewModel;
    private final ContentBrowseViewModel browseViewModel;
    private final int changed;
    private final byte kind;

    public HomeScreenRestart(LiveTvViewModel viewModel, ContentBrowseViewModel browseViewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.browseViewModel = browseViewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 forces the rerun instead of letting it skip, and updateChangedFlags adapts
        // the stored flags for a restart; the Integer the runtime passes is not read.
        ComposeUiUtils.renderHomeScreen(viewModel, browseViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
