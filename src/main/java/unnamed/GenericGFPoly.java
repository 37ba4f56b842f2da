package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A polynomial over one of zxing's Galois fields, highest coefficient first (zxing's GenericGFPoly,
 * package-private there), with the field arithmetic the Reed-Solomon part of the QR code copy in
 * ComposeUiUtils uses: zxing keeps the field's tables and its zero private, so they are read here
 * from the real GenericGF.
 */
public final class GenericGFPoly {
    private static final Map<GenericGF, int[][]> TABLES = new ConcurrentHashMap<>();
    private static final Map<GenericGF, GenericGFPoly> ZEROS = new ConcurrentHashMap<>();

    public final GenericGF field;
    public final int[] coefficients;

    /** Leading zero coefficients are dropped, so the degree is the real degree; all zeros give the zero polynomial. */
    public GenericGFPoly(GenericGF field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int first = 1;
            while (first < length && coefficients[first] == 0) {
                first++;
            }
            if (first == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - first];
                System.arraycopy(coefficients, first, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /** The sum (which is also the difference) of two polynomials over the same field: coefficient-wise XOR. */
    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        int[] sumDiff = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sumDiff[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new GenericGFPoly(field, sumDiff);
    }

    /** α^a in the field. */
    public static int exp(GenericGF field, int a) {
        return tables(field)[0][a];
    }

    /** log_α(a) in the field (a non-zero). */
    public static int log(GenericGF field, int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return tables(field)[1][a];
    }

    /** The product of two field elements. */
    public static int multiply(GenericGF field, int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[][] tables = tables(field);
        return tables[0][(tables[1][a] + tables[1][b]) % (field.getSize() - 1)];
    }

    /** The zero polynomial of the field. */
    public static GenericGFPoly zero(GenericGF field) {
        return ZEROS.computeIfAbsent(field, f -> new GenericGFPoly(f, new int[]{0}));
    }

    /** The field's exponent and logarithm tables, read once from zxing's GenericGF. */
    private static int[][] tables(GenericGF field) {
        return TABLES.computeIfAbsent(field, f -> new int[][]{
                (int[]) MinimalEncoder.field(GenericGF.class, "expTable", f),
                (int[]) MinimalEncoder.field(GenericGF.class, "logTable", f)});
    }
}
