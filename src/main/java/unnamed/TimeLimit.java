package unnamed;

import okio.Timeout;

/** An okio Timeout for file streams; NO_LIMIT never times out. */
public class TimeLimit extends Timeout {
    public static final Timeout NO_LIMIT = Timeout.NONE;
}
