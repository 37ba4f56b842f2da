package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/**
 * The clock of the channel rows: the time (epoch ms) for which each row shows the programme on
 * now. A snapshot state, so the rows recompose when it moves (ClockCatchUp moves it when a row takes
 * focus).
 */
public final class ChannelRowClock {
    private final MutableLongState time;

    public ChannelRowClock(long now) {
        time = SnapshotLongStateKt.mutableLongStateOf(now);
    }

    /** The time the rows show their programmes for. */
    public long getValue() {
        return time.getLongValue();
    }

    public void setValue(long now) {
        time.setLongValue(now);
    }
}
