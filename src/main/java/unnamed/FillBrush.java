package unnamed;

/** The paint an outline is filled with: a solid packed colour. */
public class FillBrush {
    public final long color;

    public FillBrush(long color) {
        this.color = color;
    }
}
