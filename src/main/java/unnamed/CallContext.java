package unnamed;

/** The context a source is bound in; binding does not read it (DispatchLambda kind 1). */
public final class CallContext {
}
