package unnamed;

/**
 * The home's clock: the current time in milliseconds as a real snapshot long state, set at the
 * start and ticked by ClockTicker, so the time shown recomposes.
 */
public final class ClockState extends LongState {
    public ClockState(long timeMillis) {
        super(timeMillis);
    }
}
