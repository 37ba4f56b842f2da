package unnamed;

/** What resolving a font gives: a typeface now (ImmutableFont) or one that is still loading. */
public abstract class ResolvedFont {
    /** The typeface to draw with at this moment. */
    public abstract Object current();

    /** A typeface still loading; until it reports, the interim typeface of its state. */
    public static final class Loading extends ResolvedFont {
        public final AsyncFontState state;

        public Loading(AsyncFontState state) {
            this.state = state;
        }

        @Override
        public Object current() {
            return state.current;
        }
    }
}
