package unnamed;

public final class FlowContinuation extends m20 {
   public r51 savedValue;
   public Object result;
   public int label;

   public FlowContinuation(l20 completion) {
      super(completion);
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering v21.P.
      this.label |= Integer.MIN_VALUE;
      return v21.P(0L, null, this);
   }
}
