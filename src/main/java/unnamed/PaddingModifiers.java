package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function1;

/** Padding and drawing modifiers of the screens, their dialog window and the QR code's matrix layout. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /**
     * Modifier.padding(start, top, end, bottom) in dp; a set bit of mask (1 start, 2 top, 4 end,
     * 8 bottom) means that side was not given: 0 dp.
     */
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiValues.padding(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom);
    }

    /** Modifier.padding(horizontal, vertical) in dp; bit 1 / 2 of mask: that one not given (0 dp). */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return UiValues.padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** Modifier.drawBehind(onDraw): [onDraw] draws with the DrawScope behind the content. */
    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /** Modifier.padding(all) in dp. */
    public static Modifier paddingAll(Modifier modifier, float dp) {
        return UiValues.padding(modifier, dp, dp, dp, dp);
    }

    /**
     * ui's Dialog: a window over the screen showing content, closed through onDismiss (Back, a
     * touch outside). properties null means the default ones.
     */
    @SuppressWarnings("unchecked")
    public static void dialog(kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, androidx.compose.ui.window.DialogProperties properties,
            kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss,
                properties != null ? properties : new androidx.compose.ui.window.DialogProperties(), content, composer, changed, 0);
    }

    /**
     * zxing's MatrixUtil.buildMatrix (package-private there): lays out the QR code's function
     * patterns, format and version information and the data bits under the mask into matrix.
     */
    public static void buildMatrix(com.google.zxing.common.BitArray dataBits, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel ecLevel,
            com.google.zxing.qrcode.decoder.Version version, int maskPattern, com.google.zxing.qrcode.encoder.ByteMatrix matrix)
            throws com.google.zxing.WriterException {
        Class<?> matrixUtil = MinimalEncoder.load("com.google.zxing.qrcode.encoder.MatrixUtil");
        try {
            MinimalEncoder.call(matrixUtil, "buildMatrix", null, new Class<?>[]{com.google.zxing.common.BitArray.class,
                    com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.class, com.google.zxing.qrcode.decoder.Version.class, int.class,
                    com.google.zxing.qrcode.encoder.ByteMatrix.class}, dataBits, ecLevel, version, maskPattern, matrix);
        } catch (IllegalStateException e) {
            if (e.getCause() instanceof com.google.zxing.WriterException) {
                throw (com.google.zxing.WriterException) e.getCause();
            }
            throw e;
        }
    }
}
