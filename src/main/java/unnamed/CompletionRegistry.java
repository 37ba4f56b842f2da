package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of handlers waiting for a job to complete. A handler removes itself when it has run, so
 * the registry does not hold on to it (DispatchLambda kinds 0 and 12).
 */
public final class CompletionRegistry {
    public final List<Object> entries = new ArrayList<>();

    /** Takes [entry] out of the registry; an entry that is not there is ignored. */
    public void remove(Object entry) {
        entries.remove(entry);
    }
}
