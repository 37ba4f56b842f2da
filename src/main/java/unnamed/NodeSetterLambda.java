package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The setters a layout node's update block applies (kinds 0 measure policy, 1 composition locals,
 * 2 composite key hash, 3 modifier: ComposeUiNode's own setters, the modifier unwrapped to the real
 * one), and kind 20, the composable body of ComposeUiUtils.WORDMARK_CONTENT: the app's wordmark.
 */
public final class NodeSetterLambda implements Function2<Object, Object, Object> {
    public static final byte MEASURE_POLICY = 0;
    public static final byte LOCAL_MAP = 1;
    public static final byte KEY_HASH = 2;
    public static final byte MODIFIER = 3;

    public final byte kind;

    public NodeSetterLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case MEASURE_POLICY:
                return ((Function2) ComposeUiNode.Companion.getSetMeasurePolicy()).invoke(first, second);
            case LOCAL_MAP:
                return ((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals()).invoke(first, second);
            case KEY_HASH:
                return ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash()).invoke(first, second);
            case MODIFIER:
                return ComposeUiNode.Companion.getSetModifier().invoke((ComposeUiNode) first, (Modifier) second);
            default: {
                // Kind 20: (composer, changed) -> the wordmark at 44 sp.
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Branding.wordmark(TextUnitKt.getSp(44), Modifier.Companion, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
