/*
 * Continuation that, when resumed, keeps the resumed value and re-invokes its owning
 * three-argument function, with this object as the last argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

public final class CollectorContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final Function3 owner;

   public CollectorContinuation(Function3 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored first, because owner.invoke gets nulls for its other two arguments and can reach
      // the resumed value only through this field.
      this.result = result;
      // Sets the sign bit of label, then re-enters owner.invoke with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, null, this);
   }
}
