package unnamed;

/** An event waiting in an EventQueue with the dispatcher that will deliver it. */
public final class QueuedEvent {
    public final Object event;
    public final EventDispatcher dispatcher;

    public QueuedEvent(Object event, EventDispatcher dispatcher) {
        this.event = event;
        this.dispatcher = dispatcher;
    }
}
