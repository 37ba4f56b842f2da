package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas, picked by kind. Kind 13 recomposes LanguagePicker with its callback and
 * the caller's flags (marked as forced).
 */
public final class TwoArgumentLambda implements Function2 {
   public final byte kind;
   public final Object first;
   public final int changed;

   public TwoArgumentLambda(Object first, byte kind) {
      this(first, 0, kind);
   }

   public TwoArgumentLambda(Object first, int changed, byte kind) {
      this.kind = kind;
      this.first = first;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      switch (kind) {
         case 6:
            // The fold step of materializing a modifier (first is the composer): the chain so far
            // then the element, with a composed element turned into the modifier it makes.
            return ((androidx.compose.ui.Modifier)arg1).then(androidx.compose.ui.ComposedModifierKt.materializeModifier((Composer)first, (androidx.compose.ui.Modifier)arg2));
         case 13:
            LanguageScreens.LanguagePicker((Function1)first, (Composer)arg1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException("TwoArgumentLambda has no kind " + kind);
      }
   }
}
