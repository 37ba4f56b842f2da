package unnamed;

/** Two values kept together: the language tables hold (code n, display name o). */
public final class l12 {
   public final Object n;
   public final Object o;

   public l12(Object first, Object second) {
      this.n = first;
      this.o = second;
   }

   @Override
   public String toString() {
      return "(" + n + ", " + o + ")";
   }
}
