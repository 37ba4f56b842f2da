package unnamed;

/** A function object that knows its number of parameters. */
public interface Lambda2Marker extends ContinuationFn {
    int arity();
}
