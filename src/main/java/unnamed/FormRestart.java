/*
 * Restart block the Compose runtime keeps for the add-playlist screen: when the scope is
 * invalidated, it is invoked with a composer and recomposes renderAddPlaylistScreen with the view
 * model and form state it captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeUiUtils.renderAddPlaylistScreen (kind 7): the same view model and form state again. */
public final class FormRestart implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    private final LiveTvViewModel viewModel;
    private final PlaylistFormState formState;

    public FormRestart(byte kind, int changed, LiveTvViewModel viewModel, PlaylistFormState formState) {
        this.kind = kind;
        this.changed = changed;
        this.viewModel = viewModel;
        this.formState = formState;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting the lowest bit forces the recomposition, and updateChangedFlags re-encodes the
        // saved parameter flags for a call made from a restart.
        ComposeUiUtils.renderAddPlaylistScreen(viewModel, formState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
