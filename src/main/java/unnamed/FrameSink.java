/*
 * Continuation that also takes emitted values, completion requests, errors and plain values, each
 * through its own method.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public interface FrameSink extends Continuation {
    void emit(Object value, Function3 continuation);

    Object complete(Object value, Function3 continuation);

    boolean onError(Throwable th);

    void accept(Object value);
}
