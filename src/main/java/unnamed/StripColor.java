package unnamed;

/** The colour of a strip (ActionContent kind 5 draws it as a full-width bar), as a packed Compose colour. */
public final class StripColor {
    public final long color;

    public StripColor(long color) {
        this.color = color;
    }
}
