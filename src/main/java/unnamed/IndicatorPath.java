package unnamed;

/** The path of a scroll edge indicator, as the points of a polyline in pixels (x, y pairs). */
public final class IndicatorPath {
    public final float[] points;

    public IndicatorPath(float[] points) {
        this.points = points;
    }
}
