package unnamed;

/**
 * Passes each result on to the bound receiver, which must be a ResultHandler, and always returns
 * vb3.a.
 */
public final class ResultForwarder extends BoundFunctionReference implements Lambda1 {

    public ResultForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object obj) {
        ForwardedResult result = (ForwardedResult) obj;
        ((ResultHandler) this.receiver).handle(result);
        return vb3.a;
    }
}
