package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;

/**
 * The home's "Your channels" row (ComposeLambda kind 7). Kind 0 is the row's content: one item per
 * channel; kind 1 is an item's click: live TV opens on that channel and plays it.
 */
public final class ChannelSelectionLambda implements RowClickListener {
    private final List<?> channels;
    private final LiveTvViewModel viewModel;
    private final byte kind;

    public ChannelSelectionLambda(List<?> channels, LiveTvViewModel viewModel, byte kind) {
        this.channels = channels;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 0) {
            LazyListScope scope = (LazyListScope) argument;
            ChannelSelectionLambda onChosen = new ChannelSelectionLambda(channels, viewModel, (byte) 1);
            scope.items(channels.size(), null, new ContentTypeLambda(channels, (byte) 17),
                    (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(2039820996, true, new RowLambda(channels, channels, onChosen, (byte) 2)));
        } else {
            Channel channel = (Channel) argument;
            viewModel.selectChannel(channel);
            viewModel.playChannel(channel);
            viewModel.getSelectedSection().setValue(Section.LIVE_TV);
        }
        return Unit.INSTANCE;
    }
}
