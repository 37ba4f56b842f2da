package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Composable lambdas. */
public final class ComposableLambdas {
   private ComposableLambdas() {
   }

   /** The composable lambda of block under key, remembered and tracked across recompositions. */
   public static ComposableLambda remember(int key, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
   }
}
