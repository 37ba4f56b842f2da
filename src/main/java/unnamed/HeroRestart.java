/*
 * Restart block the Compose runtime keeps for the home's hero: invoked with a composer, it
 * recomposes renderHero with the view models, time and focus requester it captured at the last
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the home's hero (ComposeUiUtils.renderHero) with the same arguments. */
public final class HeroRestart implements Function2<Composer, Integer, Unit> {
    private final LiveTvViewModel liveTvViewModel;
    private final ContentBrowseViewModel browseViewModel;
    private final long time;
    private final FocusRequester focusRequester;
    private final int changed;

    public HeroRestart(LiveTvViewModel liveTvViewModel, ContentBrowseViewModel browseViewModel, long time, FocusRequester focusRequester, int changed) {
        this.liveTvViewModel = liveTvViewModel;
        this.browseViewModel = browseViewModel;
        this.time = time;
        this.focusRequester = focusRequester;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored time is passed again rather than a fresh clock reading; changed | 1 forces
        // the recomposition, and updateChangedFlags adapts the saved flags for a restart.
        ComposeUiUtils.renderHero(liveTvViewModel, browseViewModel, time, focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
