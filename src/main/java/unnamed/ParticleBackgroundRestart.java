/*
 * Repeats the ParticleBackground composable with its captured onFinished callback when Compose
 * restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ParticleBackground with its onFinished and the caller's flags (marked as forced). */
public final class ParticleBackgroundRestart implements Function2 {
   public final byte kind;
   public final Function0 onFinished;
   public final int changed;

   public ParticleBackgroundRestart(Function0 onFinished, int changed, byte kind) {
      this.kind = kind;
      this.onFinished = onFinished;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // OR-ing bit 1 into the captured flags forces the call to run; the second argument Compose
      // passes is ignored.
      LanguageScreens.ParticleBackground(onFinished, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
