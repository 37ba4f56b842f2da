package unnamed;

/** Where a slider's drags come from (touch, mouse or keys). */
public enum DragSource {
    TOUCH,
    MOUSE,
    KEYS
}
