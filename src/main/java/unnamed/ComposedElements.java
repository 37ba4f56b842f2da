package unnamed;

/**
 * Tells composed modifier elements (made with Modifier.composed) from the others. Their library
 * class, ComposedModifier, is package-private, so it is looked up by name.
 */
public final class ComposedElements {
    private static final Class<?> COMPOSED = find();

    private ComposedElements() {
    }

    /** Whether value is a composed modifier element. */
    public static boolean isComposed(Object value) {
        return COMPOSED != null && COMPOSED.isInstance(value);
    }

    private static Class<?> find() {
        try {
            return Class.forName("androidx.compose.ui.ComposedModifier");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
