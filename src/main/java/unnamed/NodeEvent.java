package unnamed;

/** An event delivered to a RequestNode; its arrival is what resumes the waiting job. */
public final class NodeEvent {
}
