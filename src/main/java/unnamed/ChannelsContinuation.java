package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** A shared flow replaying [replay] values with room for [bufferCapacity] in all. */
public final class ChannelsContinuation {
    public final MutableSharedFlow flow;

    public ChannelsContinuation(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        flow = SharedFlowKt.MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow);
    }
}
