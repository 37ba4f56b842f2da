package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.google.zxing.common.BitMatrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a QR code's modules (kind 17, renderQrCode's canvas): the matrix fills the canvas width,
 * each dark module a black square. Adjacent squares overlap by half a pixel so no hairline shows
 * between them.
 */
public final class MatrixDrawer implements Function1 {
    private static final long BLACK = ColorKt.Color(0xFF000000L);

    private final BitMatrix matrix;
    private final byte kind;

    public MatrixDrawer(BitMatrix matrix, byte kind) {
        this.matrix = matrix;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        long size = UiValues.drawSize(drawScope.getDrawContext());
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float cell = width / matrix.getWidth();
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    UiValues.drawRect(drawScope, BLACK, x * cell, y * cell, cell + 0.5F, cell + 0.5F);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
