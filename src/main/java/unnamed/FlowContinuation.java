/*
 * Continuation that, when resumed, keeps the resumed value, flags its label and re-enters
 * withTimeoutOrNull from kotlinx.coroutines with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.TimeoutKt;

public final class FlowContinuation extends ContinuationImpl {
   public Ref.ObjectRef savedValue;
   public Object result;
   public int label;

   public FlowContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering TimeoutKt.withTimeoutOrNull.
      this.label |= Integer.MIN_VALUE;
      // Zero and null go in as the time and the block, so only this continuation carries result
      // and label into the call.
      return TimeoutKt.withTimeoutOrNull(0L, null, this);
   }
}
