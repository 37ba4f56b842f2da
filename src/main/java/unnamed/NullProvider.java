package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A shared provider of "nothing" (kind 10): the default factory of an optional value (a composition
 * local's default), which gives null.
 */
public final class NullProvider implements Function0<Object> {
    public final byte kind;

    public NullProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
