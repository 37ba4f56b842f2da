package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * A channel row's click (OK): selects the row's channel in the view model's list and plays it on
 * the view model's player. Kind 0 is the only kind.
 */
public final class CategoryKeyLambda implements Lambda2 {
    private final LiveTvViewModel viewModel;
    private final int index;
    private final byte kind;

    public CategoryKeyLambda(LiveTvViewModel viewModel, int index, byte kind) {
        this.viewModel = viewModel;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        List<Channel> channels = viewModel.channels();
        if (index >= 0 && index < channels.size()) {
            viewModel.selectIndex(index);
            viewModel.playChannel(channels.get(index));
        }
        return Unit.INSTANCE;
    }
}
