package unnamed;

/** A composition's handle that ComposeUiUtils.requireComposition checks for presence (the runtime's slot-table anchor type). */
public interface CompositionHandle {
}
