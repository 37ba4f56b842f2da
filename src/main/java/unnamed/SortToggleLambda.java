package unnamed;

import kotlin.Unit;

/**
 * The sort row's onClick (kind 29): switches the order between A–Z ("name") and channel number
 * ("number"), keeps it in the preferences and has the live TV channels sorted again.
 */
public final class SortToggleLambda implements Action {
    private final PreferenceStore preferences;
    private final LiveTvViewModel viewModel;
    private final byte kind;

    public SortToggleLambda(PreferenceStore preferences, LiveTvViewModel viewModel, byte kind) {
        this.preferences = preferences;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        preferences.saveSortOrder("name".equals(preferences.sortOrder.getValue()) ? "number" : "name");
        viewModel.resetFilter();
        return Unit.INSTANCE;
    }
}
