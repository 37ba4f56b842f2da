package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row's onClick: runs the callback it wraps with its subject. The settings rows (kinds 6 clear
 * cache, 1 weather location, 2 channel groups) have no subject and pass Unit; a season button
 * (3) passes its season, a list row (4) its item.
 */
public final class ClickLambda implements Action {
    private final Function1 callback;
    private final Object subject;
    private final byte kind;

    public ClickLambda(Function1 callback, byte kind) {
        this(callback, Unit.INSTANCE, kind);
    }

    public ClickLambda(Function1 callback, Object subject, byte kind) {
        this.callback = callback;
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        callback.invoke(subject);
        return Unit.INSTANCE;
    }
}
