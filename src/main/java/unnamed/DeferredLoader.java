package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DeferredLoader extends NodeBase implements BoundsResponder, PlacementObserver {
    public LoaderState loadedState;
    public boolean ready;

    /**
     * Returns null unless the loader is attached and has been placed, the session owner is
     * attached, and the supplier yields a rectangle.
     */
    public static final RectValue findSessionFor(DeferredLoader loader, SessionHandle session, RectSupplier supplier) {
        if (loader.attached) {
            if (loader.ready) {
                SessionHandle parentSession = NodeSupport.requireSession(loader);
                if (!session.getOwnerNode().attached) {
                    session = null;
                }
                if (session != null) {
                    RectValue rect = (RectValue) supplier.get();
                    if (rect != null) {
                        // Moves the rectangle by the session's top-left offset within the parent
                        // session's bounds.
                        return rect.translate(parentSession.boundsOf(session, false).topLeft());
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onEvent(PlacementInfo info) {
        // Once set, ready is never cleared in this class.
        this.ready = true;
    }

    @Override
    public final void onTimeUpdate(long time) {
    }

    @Override
    public final Object loadWithContinuation(SessionHandle session, RectSupplier supplier, Continuation2 continuation) {
        RectDataSet rectProvider = new RectDataSet(this, session, supplier, (byte) 1);
        Object result = CoroutineScopeKt.coroutineScope(new LoadTask(this, session, supplier, rectProvider, null, (byte) 0), continuation);
        // A suspension marker is passed back unchanged so the caller suspends; any other result
        // collapses to Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean isLive() {
        return false;
    }
}
