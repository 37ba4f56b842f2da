package unnamed;

/** The holder of defaults: empty until a value is set. */
public final class DefaultHolder {
    public Object value;
}
