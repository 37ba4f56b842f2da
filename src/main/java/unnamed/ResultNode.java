package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

/** One segment of a minimal encoding: its mode, where it starts, its length and charset (zxing's ResultList.ResultNode). */
public final class ResultNode {
    private static final Class<?> TYPE = MinimalEncoder.load("com.google.zxing.qrcode.encoder.MinimalEncoder$ResultList$ResultNode");

    public final ResultList owner;
    public final Mode mode;
    public final int fromPosition;
    public final int charsetEncoderIndex;
    public final int characterLength;
    private final Object node;

    ResultNode(ResultList owner, Object node) {
        this.owner = owner;
        this.node = node;
        this.mode = (Mode) MinimalEncoder.field(TYPE, "mode", node);
        this.fromPosition = (Integer) MinimalEncoder.field(TYPE, "fromPosition", node);
        this.charsetEncoderIndex = (Integer) MinimalEncoder.field(TYPE, "charsetEncoderIndex", node);
        this.characterLength = (Integer) MinimalEncoder.field(TYPE, "characterLength", node);
    }

    /** The value of the segment's character count field: bytes for byte mode, else characters. */
    public int getCharacterCountIndicator() {
        return (Integer) MinimalEncoder.call(TYPE, "getCharacterCountIndicator", node, new Class<?>[0]);
    }
}
