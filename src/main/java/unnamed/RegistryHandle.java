package unnamed;

/** The handle a CompletionRegistry gives back for a registered handler, identified by itself. */
public final class RegistryHandle {
}
