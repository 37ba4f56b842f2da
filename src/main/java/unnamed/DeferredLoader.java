package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewResponder;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DeferredLoader extends Node implements BoundsResponder, PlacementObserver {
    public BringIntoViewResponder responder;
    public boolean hasBeenPlaced;

    /**
     * Returns null unless the node is attached and has been placed, the child layout is
     * attached, and the boundsProvider yields a rectangle.
     */
    public static final RectValue localRectOf(DeferredLoader node, Coordinates childCoordinates, RectSupplier boundsProvider) {
        if (node.isAttached()) {
            if (node.hasBeenPlaced) {
                Coordinates layoutCoordinates = NodeSupport.requireLayoutCoordinates(node);
                if (!childCoordinates.isAttached()) {
                    childCoordinates = null;
                }
                if (childCoordinates != null) {
                    RectValue rect = (RectValue) boundsProvider.get();
                    if (rect != null) {
                        // Moves the rectangle by the child's top-left offset within the parent
                        // node's bounds.
                        return rect.translate(layoutCoordinates.localBoundingBoxOf(childCoordinates, false).topLeft());
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        // Once set, hasBeenPlaced is never cleared in this class.
        this.hasBeenPlaced = true;
    }

    @Override
    public final void onRemeasured(long packedSize) {
    }

    @Override
    public final Object bringChildIntoView(Coordinates childCoordinates, RectSupplier boundsProvider, Continuation continuation) {
        ParentRectProvider parentRect = new ParentRectProvider(this, childCoordinates, boundsProvider, (byte) 1);
        Object result = CoroutineScopeKt.coroutineScope(new BringIntoViewBody(this, childCoordinates, boundsProvider, parentRect, null, (byte) 0), continuation);
        // A suspension marker is passed back unchanged so the caller suspends; any other result
        // collapses to Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
