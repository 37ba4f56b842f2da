package unnamed;

/**
 * Draws a node's content and, over it, outlines and paths (DispatchLambda kinds 7, 8, 10; through
 * DrawHelpers.drawOutline / drawPath).
 */
public interface ContentDrawer {
    /** Draws the node's own content. */
    void drawContent();

    /** Fills [outline] with [brush] at [alpha]. */
    void drawOutline(OutlineShape outline, FillBrush brush, float alpha);

    /** Draws [path] at [alpha]. */
    void drawPath(IndicatorPath path, float alpha);
}
