package unnamed;

import kotlin.coroutines.Continuation;

/** The owner CollectorContinuation re-enters: a suspend function of two arguments. */
public interface x83 {
    Object c(Object first, Object second, Continuation continuation);
}
