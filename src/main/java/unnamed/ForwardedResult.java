package unnamed;

/** A result that ResultForwarder passes on to a ResultHandler. */
public interface ForwardedResult {
}
