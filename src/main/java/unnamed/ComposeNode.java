package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Updates the node a hand-emitted layout just created or reused, as Compose's Updater does (its
 * own members have JVM names Java cannot call): a setter runs only when inserting or when its
 * value changed.
 */
public final class ComposeNode {
    private ComposeNode() {
    }

    /** Updater.set: applies setter with value to the node when inserting or when value changed. */
    public static void update(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Updater.set of the node's composite key hash. */
    public static void setKeyHash(Composer composer, int hash) {
        update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
    }

    /** Updater.reconcile: lets the node check that it was not deactivated (applyOnDeactivatedNodeAssertion). */
    public static void applyKeyHash(Composer composer) {
        Function1<ComposeUiNode, Unit> check = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (node, unit) -> check.invoke((ComposeUiNode) node));
    }
}
