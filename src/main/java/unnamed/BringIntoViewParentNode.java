package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** A node that can scroll a child's rectangle into view (a scrollable container). */
public interface BringIntoViewParentNode {
    /** Brings the rectangle [rect] gives (in [coordinates]) into view; may suspend. */
    Object bringChildIntoView(NodeCoordinates coordinates, Function0 rect, Continuation continuation);
}
