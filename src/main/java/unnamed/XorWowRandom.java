package unnamed;

/**
 * The intro's particle generator: Marsaglia's xorwow, with the five state words x, y, z, w, v and
 * the Weyl counter addend set by the caller. nextInt() steps it and gives the next int; nextFloat()
 * a float in [0, 1) from the top 24 bits of the next int.
 */
public final class XorWowRandom {
   public int x;
   public int y;
   public int z;
   public int w;
   public int v;
   public int addend;

   public int nextInt() {
      int mixed = x;
      mixed ^= mixed >>> 2;
      x = y;
      y = z;
      z = w;
      int last = v;
      w = last;
      mixed = mixed ^ mixed << 1 ^ last ^ last << 4;
      v = mixed;
      addend += 362437;
      return mixed + addend;
   }

   public float nextFloat() {
      return (nextInt() >>> 8) / 16777216.0F;
   }
}
