/*
 * Wraps an ElementCallback as a global-position modifier element. Equality and hash both rest on
 * the callback's identity, so elements built around the same callback instance count as the same
 * element.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifier;

/** A modifier element that tells [callback] each time the element is placed (onGloballyPositioned). */
public final class ListenerElement implements OnGloballyPositionedModifier {
    private final ElementCallback callback;

    public ListenerElement(ElementCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGloballyPositioned(LayoutCoordinates coordinates) {
        callback.onPositioned(coordinates);
    }

    @Override
    public boolean equals(Object other) {
        // Reference comparison, not equals, on the callback, matching the identity hash below so
        // equal elements always share a hash.
        return other instanceof ListenerElement && ((ListenerElement) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }
}
