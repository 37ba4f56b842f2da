package unnamed;

/** A node whose fill brush can change; the outline is drawn with the current one. */
public final class BrushHolder {
    public FillBrush brush;

    public BrushHolder(FillBrush brush) {
        this.brush = brush;
    }
}
