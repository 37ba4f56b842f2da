package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Passes each result on to the bound receiver, which must be a ResultHandler, and always returns
 * Unit.INSTANCE.
 */
public final class ResultForwarder extends FunctionReferenceImpl implements Function1 {

    public ResultForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ForwardedResult result = (ForwardedResult) obj;
        ((ResultHandler) this.receiver).handle(result);
        return Unit.INSTANCE;
    }
}
