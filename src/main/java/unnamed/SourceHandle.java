package unnamed;

/** The id of a source, handed to the adapter that reads it (DispatchLambda kind 1). */
public final class SourceHandle {
}
