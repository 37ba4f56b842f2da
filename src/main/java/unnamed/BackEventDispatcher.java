package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A back dispatcher that back handlers are attached to (DispatchLambda kind 5). */
public final class BackEventDispatcher {
    /** The handlers attached to this dispatcher, oldest first. */
    public final List<Object> handlers = new ArrayList<>();

    /** Attaches [handler] to [host]; the last attached handler gets the back events first. */
    public static void attach(BackEventDispatcher host, Object handler) {
        host.handlers.add(handler);
    }
}
