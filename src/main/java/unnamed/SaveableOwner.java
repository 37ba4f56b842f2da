package unnamed;

/** The parent registry a saveable state holder saves into. */
public final class SaveableOwner {
}
