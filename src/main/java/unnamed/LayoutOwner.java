package unnamed;

/** The owner a bound source belongs to (DispatchLambda kind 1). */
public final class LayoutOwner {
}
