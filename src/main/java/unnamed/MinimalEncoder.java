package unnamed;

import com.google.zxing.WriterException;
import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

/**
 * zxing's minimal QR encoder (package-private there): it splits the contents into the mode segments
 * (and ECI charset switches) that give the fewest bits. The QR code copy in ComposeUiUtils uses it
 * for compact codes; this class holds zxing's own encoder and reads its results.
 */
public final class MinimalEncoder {
    static final Class<?> TYPE = load("com.google.zxing.qrcode.encoder.MinimalEncoder");
    private static final Class<?> VERSION_SIZE = load("com.google.zxing.qrcode.encoder.MinimalEncoder$VersionSize");

    /** The error-correction level the code is made for. */
    public final ErrorCorrectionLevel ecLevel;
    /** The charsets the segments may be encoded in. */
    public final ECIEncoderSet encoderSet;
    /** The contents being encoded. */
    public final String stringToEncode;
    private final Object encoder;

    public MinimalEncoder(String stringToEncode, Charset priorityCharset, boolean isGS1, ErrorCorrectionLevel ecLevel) {
        try {
            Constructor<?> constructor = TYPE.getDeclaredConstructor(String.class, Charset.class, boolean.class, ErrorCorrectionLevel.class);
            constructor.setAccessible(true);
            encoder = constructor.newInstance(stringToEncode, priorityCharset, isGS1, ecLevel);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.ecLevel = (ErrorCorrectionLevel) field(TYPE, "ecLevel", encoder);
        this.encoderSet = (ECIEncoderSet) field(TYPE, "encoders", encoder);
        this.stringToEncode = (String) field(TYPE, "stringToEncode", encoder);
    }

    /** The largest version of a size class: 1 small (versions 1-9), 2 medium (10-26), 3 large (27-40). */
    public static Version versionForSize(int sizeClass) {
        Object size = VERSION_SIZE.getEnumConstants()[sizeClass - 1];
        return (Version) call(TYPE, "getVersion", null, new Class<?>[]{VERSION_SIZE}, size);
    }

    /** The cheapest segmentation of the contents for a code of this version. */
    public ResultList encodeVersion(Version version) throws WriterException {
        try {
            return new ResultList(this, call(TYPE, "encodeSpecificVersion", encoder, new Class<?>[]{Version.class}, version));
        } catch (IllegalStateException e) {
            if (e.getCause() instanceof WriterException) {
                throw (WriterException) e.getCause();
            }
            throw e;
        }
    }

    static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a field of zxing's object (private there). */
    static Object field(Class<?> owner, String name, Object target) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a method of zxing's object (static when target is null); its checked failures come wrapped. */
    static Object call(Class<?> owner, String name, Object target, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RuntimeException rethrow(Throwable cause) {
        return cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
    }
}
