package unnamed;

/** The direction a slider is dragged in. */
public enum DragOrientation {
    HORIZONTAL,
    VERTICAL
}
