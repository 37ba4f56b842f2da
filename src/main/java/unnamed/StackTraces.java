package unnamed;

import java.util.Arrays;

/** Stack-trace trimming for the exceptions the cast checks throw. */
public final class StackTraces {
    private StackTraces() {
    }

    /** Drops the frames up to and including [className]'s from [throwable]'s stack trace. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
