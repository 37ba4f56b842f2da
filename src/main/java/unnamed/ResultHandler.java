package unnamed;

/** The receiver ResultForwarder is bound to: it takes each forwarded result. */
public interface ResultHandler {
    void handle(ForwardedResult result);
}
