package unnamed;

/** Measures a grid item at an index with given constraints and span, in its item context. */
public abstract class ItemProvider {
    /** The context the items are measured in. */
    public Object itemContext;

    public abstract Object measureItem(int index, long constraints, int startSlot, int span, Object itemContext);
}
