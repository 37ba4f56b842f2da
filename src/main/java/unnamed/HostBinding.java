package unnamed;

/**
 * Where a back handler attaches: straight to a host dispatcher when there is one, else to the
 * provider's current dispatcher (DispatchLambda kind 5).
 */
public final class HostBinding {
    public BackEventDispatcher host;
    public DispatcherProvider provider;
}
