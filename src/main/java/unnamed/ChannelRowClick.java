package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * A channel row's click (OK): selects the row's channel in the view model's list and plays it on
 * the view model's player; on the channel already playing, shows it full screen. Kind 0 is the only kind.
 */
public final class ChannelRowClick implements Action {
    private final LiveTvViewModel viewModel;
    private final int index;
    private final byte kind;

    public ChannelRowClick(LiveTvViewModel viewModel, int index, byte kind) {
        this.viewModel = viewModel;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        List<Channel> channels = viewModel.currentChannels();
        if (index >= 0 && index < channels.size()) {
            Channel channel = channels.get(index);
            // OK on the channel already playing in the preview shows it full screen ("OK full screen").
            if (Integer.valueOf(channel.id).equals(viewModel.getPlayingChannelId().getValue())) {
                viewModel.getFullScreen().setValue(true);
                return Unit.INSTANCE;
            }
            viewModel.selectIndex(index);
            viewModel.playChannel(channel);
        }
        return Unit.INSTANCE;
    }
}
