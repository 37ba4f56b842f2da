package unnamed;

/** The activity back dispatcher slot of a back handler whose owner gives none (always empty). */
public final class BackDispatcher {
    private BackDispatcher() {
    }
}
