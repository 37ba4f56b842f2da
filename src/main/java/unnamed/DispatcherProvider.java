package unnamed;

/** Gives the dispatcher that is current where a back handler is installed. */
public interface DispatcherProvider {
    BackEventDispatcher current();
}
