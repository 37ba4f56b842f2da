package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A channel row's LaunchedEffect block (keyed on the channel id): asks the view model for the
 * channel's short EPG. The view model loads it in its own scope and skips channels whose recent
 * programmes have not ended; the row then reads the programmes from epgCache. Kind 0 is the only
 * kind.
 */
public final class LoadChannelEffect implements Function2<Object, Object, Object> {
    private final LiveTvViewModel viewModel;
    private final Channel channel;
    private final byte kind;

    public LoadChannelEffect(LiveTvViewModel viewModel, Channel channel, Continuation<?> completion, byte kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.kind = kind;
    }

    /** Runs in the effect's coroutine (receiver: its CoroutineScope); returns at once. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.requestEpg(channel);
        return Unit.INSTANCE;
    }
}
