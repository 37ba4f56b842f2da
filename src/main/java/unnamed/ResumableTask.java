package unnamed;

/** A dispatched task: its state and how a result or a failure is read from it. */
public interface ResumableTask {
    Object takeState();

    Throwable exceptionalResult(Object state);

    Object successfulResult(Object state);
}
