package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The update block of a layout node the screens emit by hand (Compose's Updater). */
public final class Updater {
    private Updater() {
    }

    /** Applies [value] to the node through [setter] when it is inserted or the value changed. */
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Sets the node's composite key hash. */
    public static void setKeyHash(Composer composer, int hash) {
        set(NodeSetter.KEY_HASH, composer, hash);
    }

    /** Runs the node's check that it is not deactivated, as Compose's Layout does after its setters. */
    public static void applyPending(Composer composer) {
        Function1<ComposeUiNode, Unit> assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (Function2<ComposeUiNode, Unit, Unit>) (node, unit) -> assertion.invoke(node));
    }
}
