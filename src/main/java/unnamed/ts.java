package unnamed;

/** An option of a settings list: its id a (kept as the selection) and its label b. */
public final class ts {
   public final String a;
   public final String b;

   public ts(String id, String label) {
      this.a = id;
      this.b = label;
   }
}
