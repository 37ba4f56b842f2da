/*
 * Draws the home screen as a composable block: the constructor captures the view models, session,
 * shortcut list, focus requester and clock state, and each composition passes them unchanged to
 * HomeGrid.homeGrid.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The home's content inside renderHomeScreen's locals: the home list (HomeGrid.homeGrid) with the
 * hero at [clock]'s time, the session, the channel shortcuts and the hero's focus.
 */
public final class HomeScreenContent implements Function2<Composer, Integer, Unit> {
    private final LiveTvViewModel viewModel;
    private final ContentBrowseViewModel browseViewModel;
    private final SessionInfo serverInfo;
    private final List shortcuts;
    private final FocusRequester focusRequester;
    private final MutableLongState clock;

    public HomeScreenContent(LiveTvViewModel viewModel, ContentBrowseViewModel browseViewModel, SessionInfo serverInfo, List shortcuts,
            FocusRequester focusRequester, MutableLongState clock) {
        this.viewModel = viewModel;
        this.browseViewModel = browseViewModel;
        this.serverInfo = serverInfo;
        this.shortcuts = shortcuts;
        this.focusRequester = focusRequester;
        this.clock = clock;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed are 2, the caller reports no input change, so the
        // composer may skip this block and keep its previous output through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The changed argument of 0 leaves homeGrid to compare every argument itself.
            HomeGrid.homeGrid(viewModel, browseViewModel, serverInfo, shortcuts, focusRequester, clock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
