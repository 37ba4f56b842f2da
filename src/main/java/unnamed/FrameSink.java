package unnamed;

/**
 * Continuation that also accepts emitted and completing values, errors and plain values.
 */
public interface FrameSink extends Continuation {
    void emit(Object value, SuspendFunction2 continuation);

    Subscription complete(Object value, SuspendFunction2 continuation);

    boolean onError(Throwable th);

    void accept(Object value);
}
