package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Updates of the node being composed (the runtime's Updater). */
public final class NodeUpdates {
   private NodeUpdates() {
   }

   /** Hands value to the node through setter when the node is new or value changed. */
   public static void set(Function2 setter, Composer composer, Object value) {
      if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
         composer.updateRememberedValue(value);
         composer.apply(value, setter);
      }
   }

   /** Checks the node on every composition: a reused node must not be a deactivated one. */
   public static void checkNotDeactivated(Composer composer) {
      Function1 assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
      composer.apply(Unit.INSTANCE, (node, unit) -> {
         assertion.invoke(node);
         return Unit.INSTANCE;
      });
   }
}
