package unnamed;

/** Arithmetic on packed Sizes (width's float bits high, height's low). */
public final class SizeMath {
    private SizeMath() {
    }

    /** The smaller of |width| and |height| (Size.minDimension). */
    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
