package unnamed;

/** The packed constraints an item is measured with. */
public final class ItemConstraints {
    public final long constraints;

    public ItemConstraints(long constraints) {
        this.constraints = constraints;
    }
}
