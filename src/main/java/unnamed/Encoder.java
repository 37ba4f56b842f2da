package unnamed;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

/**
 * The package-private members of zxing's QR encoder (com.google.zxing.qrcode.encoder.Encoder) that
 * the QR code copy in ComposeUiUtils.renderQrCode calls. Each one hands on to zxing's own member.
 */
public final class Encoder {
    private static final Class<?> ZXING_ENCODER = com.google.zxing.qrcode.encoder.Encoder.class;

    /** The charset of byte mode when no charset hint is given (zxing's DEFAULT_BYTE_MODE_ENCODING). */
    public static final Charset DEFAULT_BYTE_MODE_ENCODING = (Charset) staticField("DEFAULT_BYTE_MODE_ENCODING");

    /** The alphanumeric mode code of each character below 0x60, -1 for those outside the mode. */
    public static final int[] ALPHANUMERIC_TABLE = (int[]) staticField("ALPHANUMERIC_TABLE");

    private static final Method WILL_FIT = method("willFit", int.class, Version.class, ErrorCorrectionLevel.class);
    private static final Method IS_ONLY_DOUBLE_BYTE_KANJI = method("isOnlyDoubleByteKanji", String.class);
    private static final Method APPEND_BYTES = method("appendBytes", String.class, Mode.class, BitArray.class, Charset.class);

    private Encoder() {
    }

    /** Whether numInputBits of data fit in the version's data codewords at the level. */
    public static boolean willFit(int numInputBits, Version version, ErrorCorrectionLevel ecLevel) {
        return (Boolean) invoke(WILL_FIT, numInputBits, version, ecLevel);
    }

    /** Whether the contents are only double-byte Shift_JIS Kanji characters. */
    public static boolean isOnlyDoubleByteKanji(String content) {
        return (Boolean) invoke(IS_ONLY_DOUBLE_BYTE_KANJI, content);
    }

    /** Appends the contents' data bits in the mode (numeric, alphanumeric, byte in the charset, Kanji). */
    public static void appendBytes(String content, Mode mode, BitArray bits, Charset encoding) throws WriterException {
        try {
            APPEND_BYTES.invoke(null, content, mode, bits, encoding);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof WriterException) {
                throw (WriterException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method method = ZXING_ENCODER.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object staticField(String name) {
        try {
            Field field = ZXING_ENCODER.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
