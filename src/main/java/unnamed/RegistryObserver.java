package unnamed;

/** An observer registered in an ObserverHost's registry while its effect is active. */
public final class RegistryObserver {
}
