package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The intro's finish: calls onFinished once; the flag state remembers that it has run. */
public final class IntroFinish implements Function0 {
   public final byte kind;
   public final Function0 onFinished;
   public final MutableState finished;

   public IntroFinish(Function0 onFinished, MutableState finished, byte kind) {
      this.kind = kind;
      this.onFinished = onFinished;
      this.finished = finished;
   }

   @Override
   public Object invoke() {
      if (!Boolean.TRUE.equals(finished.getValue())) {
         finished.setValue(Boolean.TRUE);
         onFinished.invoke();
      }
      return Unit.INSTANCE;
   }
}
