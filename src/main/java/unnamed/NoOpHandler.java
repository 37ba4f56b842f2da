package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A shared handler that ignores what it is given (kind 21): the no-op default of an optional
 * callback parameter (such as a text's onTextLayout), one instance for every caller.
 */
public final class NoOpHandler implements Function1<Object, Unit> {
    public final byte kind;

    public NoOpHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
