package unnamed;

/** A set of content keys (autofill content types) a field declares. */
public interface KeySet {
}
