package unnamed;

public final class CollectorContinuation extends m20 {
   public Object result;
   public int label;
   public final x83 owner;

   public CollectorContinuation(x83 owner, m20 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters owner.c with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.c(null, null, this);
   }
}
