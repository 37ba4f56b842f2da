package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Updates a hand-emitted layout node, as Compose's Updater does. */
public final class ApplierKit {
    private ApplierKit() {
    }

    /** Updater.set: applies [value] to the node through [setter] when inserting or when it changed. */
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Updater.reconcile with the node's deactivation check: runs on every node update, after its key hash. */
    public static void updateKeyHash(Composer composer) {
        Function1<ComposeUiNode, Unit> check = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (Function2<Object, Unit, Unit>) (node, unit) -> check.invoke((ComposeUiNode) node));
    }
}
