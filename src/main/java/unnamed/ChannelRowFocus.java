package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A channel row's focus callback: when the row takes focus, its channel becomes the screen's
 * focused channel (the state the preview and its EPG follow). Kind 0 is the only kind.
 */
public final class ChannelRowFocus implements Function1 {
    private final Channel channel;
    private final MutableState focusedChannel;
    private final byte kind;

    public ChannelRowFocus(Channel channel, MutableState focusedChannel, byte kind) {
        this.channel = channel;
        this.focusedChannel = focusedChannel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        if (((FocusState) focusState).isFocused()) {
            focusedChannel.setValue(channel);
        }
        return Unit.INSTANCE;
    }
}
