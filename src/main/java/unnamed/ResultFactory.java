package unnamed;

import kotlin.ResultKt;

/** Builds kotlin.Result values. */
public final class ResultFactory {
    private ResultFactory() {
    }

    /** The failed Result value of [exception] (kotlin.ResultKt.createFailure). */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
