package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas, picked by kind. Kinds 21 and 22 are easing curves over 0..1 (so each is
 * also an animation Easing): 21 eases out (cubic), quick then settling; 22 is fast-out-slow-in.
 */
public final class UnaryLambda implements Function1, Easing {
   public final byte kind;

   public UnaryLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object value) {
      switch (kind) {
         case 1:
            // Whether the modifier element is not a composed one (it needs no materializing).
            return Boolean.valueOf(!ComposedElements.isComposed(value));
         case 21:
         case 22:
            return Float.valueOf(transform(((Number)value).floatValue()));
         default:
            throw new IllegalStateException("UnaryLambda has no kind " + kind);
      }
   }

   @Override
   public float transform(float fraction) {
      switch (kind) {
         case 21:
            return EasingFunctionsKt.getEaseOutCubic().transform(fraction);
         case 22:
            return EasingKt.getFastOutSlowInEasing().transform(fraction);
         default:
            throw new IllegalStateException("UnaryLambda kind " + kind + " is no easing");
      }
   }
}
