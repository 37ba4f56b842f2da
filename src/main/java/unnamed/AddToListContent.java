/*
 * Composable content lambda for the add-to-list dialog body. It holds everything the body needs
 * and, when Compose calls it with the column scope, passes all of it on to HomeGrid.addToListBody.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The add-to-list dialog's actions (renderDialog's content below the title, in its column):
 * the lists with the channel's marks and the new-list field (HomeGrid.addToListBody).
 */
public final class AddToListContent implements Function3<Object, Composer, Integer, Unit> {
    private final FocusRequester inputFocus;
    private final LiveTvViewModel viewModel;
    private final Channel channel;
    private final List listNames;
    private final Set containing;
    /**
     * These are MutableState rather than plain values, so reads inside addToListBody are tracked
     * and the body recomposes when they change.
     */
    private final MutableState creating;
    private final MutableState newListName;
    private final FocusRequester listFocus;

    public AddToListContent(FocusRequester inputFocus, LiveTvViewModel viewModel, Channel channel, List listNames, Set containing,
            MutableState creating, MutableState newListName, FocusRequester listFocus) {
        this.inputFocus = inputFocus;
        this.viewModel = viewModel;
        this.channel = channel;
        this.listNames = listNames;
        this.containing = containing;
        this.creating = creating;
        this.newListName = newListName;
        this.listFocus = listFocus;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        // The body runs unless bits 0 and 4 of changed read exactly 16 and the composer permits
        // skipping; when skipped, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The column scope is not passed on, and changed 0 leaves addToListBody to compare its
            // arguments itself.
            HomeGrid.addToListBody(inputFocus, viewModel, channel, listNames, containing, creating, newListName, listFocus, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
