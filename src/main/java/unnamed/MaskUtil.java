package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/** The QR mask penalty rule the encoder copy calls (zxing's MaskUtil, package-private there). */
public final class MaskUtil {
    private static final int N1 = 3;

    private MaskUtil() {
    }

    /**
     * Rule 1: every run of five or more cells of one colour in a row (horizontal) or a column
     * (vertical) adds 3 points plus 1 for each cell beyond five.
     */
    public static int applyRule1(ByteMatrix matrix, boolean isHorizontal) {
        int penalty = 0;
        int iLimit = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int jLimit = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] array = matrix.getArray();
        for (int i = 0; i < iLimit; i++) {
            int numSameBitCells = 0;
            int prevBit = -1;
            for (int j = 0; j < jLimit; j++) {
                int bit = isHorizontal ? array[i][j] : array[j][i];
                if (bit == prevBit) {
                    numSameBitCells++;
                } else {
                    if (numSameBitCells >= 5) {
                        penalty += N1 + (numSameBitCells - 5);
                    }
                    numSameBitCells = 1;
                    prevBit = bit;
                }
            }
            if (numSameBitCells >= 5) {
                penalty += N1 + (numSameBitCells - 5);
            }
        }
        return penalty;
    }
}
