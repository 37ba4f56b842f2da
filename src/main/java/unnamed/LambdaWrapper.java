package unnamed;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 4 (SideEffect of a back handler): gives the handler the latest onBack. Kind 7 (bringing into
 * view): the rectangle to show, the block's or else the whole of the coordinates.
 */
public final class LambdaWrapper implements Function0<Object> {
    private final Object first;
    private final Object second;
    private final byte kind;

    public LambdaWrapper(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            ((NavigationEventHandler) first).callback = (Function0) second;
            return Unit.INSTANCE;
        }
        Rect rect = first == null ? null : (Rect) ((Function0) first).invoke();
        return rect != null ? rect : ((NodeCoordinates) second).bounds();
    }
}
