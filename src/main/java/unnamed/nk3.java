package unnamed;

/**
 * The intro's particle generator: Marsaglia's xorwow, with the five state words o..s and the
 * Weyl counter t set by the caller. c() steps it and gives the next int; b() a float in [0, 1)
 * from the top 24 bits of the next int.
 */
public final class nk3 {
   public int o;
   public int p;
   public int q;
   public int r;
   public int s;
   public int t;

   public int c() {
      int mixed = o;
      mixed ^= mixed >>> 2;
      o = p;
      p = q;
      q = r;
      int last = s;
      r = last;
      mixed = mixed ^ mixed << 1 ^ last ^ last << 4;
      s = mixed;
      t += 362437;
      return mixed + t;
   }

   public float b() {
      return (c() >>> 8) / 16777216.0F;
   }
}
