package unnamed;

/** A completion handler's node in a CompletionRegistry, identified by itself. */
public final class RegistryNode {
}
