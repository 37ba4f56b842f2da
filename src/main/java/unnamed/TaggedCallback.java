/*
 * Returns Unit for any argument, including null, without reading it, so it fills a handler slot
 * that should have no effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 14: a callback that ignores its argument. */
public final class TaggedCallback implements Function1<Object, Unit> {
    private final byte kind;

    public TaggedCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
