/*
 * Stores the arguments of one of two dialog calls so the composer can rerun that call when its
 * scope is invalidated. The constructor used decides which fields are set, and invoke picks the
 * call from them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a dialog of ComposeUiUtils: the add-to-list dialog (view model, channel, onDismiss)
 * or the dialog frame renderDialog (text, onDismiss, actions).
 */
public final class DialogRestart implements Function2<Composer, Integer, Unit> {
    private final LiveTvViewModel viewModel;
    private final Channel channel;
    private final String text;
    private final ComposableLambda actions;
    private final Function0 onDismiss;
    private final int changed;

    public DialogRestart(LiveTvViewModel viewModel, Channel channel, Function0 onDismiss, int changed) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.text = null;
        this.actions = null;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    public DialogRestart(String text, Function0 onDismiss, ComposableLambda actions, int changed) {
        this.viewModel = null;
        this.channel = null;
        this.text = text;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The saved flags are used, with bit 0 set and adjusted by the runtime; the composer's own
        // argument is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // A non-null view model marks the add-to-list constructor. The other constructor leaves it
        // null, so that case goes to renderDialog.
        if (viewModel != null) {
            ComposeUiUtils.renderAddToListDialog(viewModel, channel, onDismiss, composer, flags);
        } else {
            ComposeUiUtils.renderDialog(text, onDismiss, actions, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
